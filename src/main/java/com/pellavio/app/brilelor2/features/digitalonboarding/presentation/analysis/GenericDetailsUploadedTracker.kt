/*
 * Tags a ScreenView with a caller-supplied key under "Document Name" plus the from_login
 * preference, so one class can be reused for different documents by passing a different key.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class GenericDetailsUploadedTracker(private val key: String) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addString("Document Name", key)
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
