/*
 * Passes each outstanding data value to the fragment's updateOutstandingData, so the update can be
 * passed around as a function.
 */
package com.pellavio.app.brilelor2.fragments

import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData

private class OutstandingDataPropagator(private val fragment: HomeFragment) : (OutstandingData) -> Unit {
    override fun invoke(data: OutstandingData) {
        fragment.updateOutstandingData(data)
    }
}
