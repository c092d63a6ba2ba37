/*
 * Re-runs the location settings check each time the lifecycle owner resumes, using whichever
 * GPSUtils the shared state holds.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pellavio.app.brilelor2.utilities.GPSUtils

/**
 * Observer that checks the location settings when the lifecycle resumes.
 */
class GpsResumeObserver(
    private val gpsUtilsDelegate: MutableState<GPSUtils?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null value skips the check; reading the state at event time picks up a GPSUtils
            // set after registration.
            gpsUtilsDelegate.value?.checkLocationSettings()
        }
    }
}
