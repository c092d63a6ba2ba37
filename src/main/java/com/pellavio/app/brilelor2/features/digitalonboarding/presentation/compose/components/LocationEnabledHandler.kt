package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.location.Location

import androidx.compose.runtime.MutableState

import com.google.android.gms.tasks.Task
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel
import com.pellavio.app.brilelor2.utilities.GPSUtils

/**
 * Handles location enabled state and gets last known location.
 */
internal fun onLocationEnabled(
    isGpsEnabled: Boolean,
    gpsUtilsDelegate: MutableState<GPSUtils?>,
    viewModel: VideoKYCViewModel
) {
    // With GPS off or no GPSUtils set, nothing is requested.
    if (isGpsEnabled) {
        gpsUtilsDelegate.value?.lastLocation2?.addOnCompleteListener {
            handleLocationTask(viewModel, gpsUtilsDelegate, it)
        }
    }
}

/**
 * Passes the found location to the view model, or asks for a new one when none is known.
 */
private fun handleLocationTask(
    viewModel: VideoKYCViewModel,
    gpsUtilsDelegate: MutableState<GPSUtils?>,
    task: Task<Location>
) {
    try {
        // Reading the result of a failed task throws; the catch only logs it, and the view model
        // gets no location.
        val result: Location? = task.result
        // A successful task can still hold no last known location; then a new update is requested.
        if (result == null) {
            gpsUtilsDelegate.value?.requestLocationUpdates()
        } else {
            viewModel.updateLocation(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
