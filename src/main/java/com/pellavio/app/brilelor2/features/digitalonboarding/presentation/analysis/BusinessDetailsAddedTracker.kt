/*
 * Copies the firm name, state, district and block given at construction onto a ScreenView under
 * fixed string keys, and adds no from_login flag.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView

class BusinessDetailsAddedTracker(
    private val firmName: String,
    private val state: String,
    private val district: String,
    private val block: String,
) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        // The four values are written in this order, each as a string.
        screenView.addString("Firm Name", firmName)
        screenView.addString("State", state)
        screenView.addString("District", district)
        screenView.addString("Block", block)
    }
}
