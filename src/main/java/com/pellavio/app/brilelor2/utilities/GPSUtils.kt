/*
 * Wraps the fused location provider for one Activity. It checks whether the device's location
 * settings satisfy a high-accuracy request, offers the system resolution dialog when they do not,
 * and streams location fixes to an optional listener. checkLocationSettings reports its outcome
 * through locationEnabledEvent, and requestLocationUpdates starts updates that arrive through
 * mLocationCallback. The init block ties cleanup to the Activity's lifecycle, removing updates and
 * its own lifecycle callbacks when that Activity is destroyed.
 */
package com.pellavio.app.brilelor2.utilities

import android.app.Activity
import android.app.Application
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import app.ui.contract.LocationReceivedListener

class GPSUtils(
    private var activity: Activity, private val locationUpdateListener: LocationReceivedListener?
) {

    /**
     * Asks for a fix every 2000 ms, and never faster than 2000 ms, at high accuracy. The same
     * request drives both the settings check and the updates, so changing it changes both.
     */
    private val mLocationRequest: LocationRequest =
        LocationRequest.create()
            .apply {
                interval = 2000
                fastestInterval = 2000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

    private val mFusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    private val isLocationEnabled = SingleLiveEvent<Boolean>()

    /**
     * Receives true when the settings check succeeds and false when it fails, whether or not a
     * resolution dialog is then shown.
     */
    val locationEnabledEvent: SingleLiveEvent<Boolean>
        get() = isLocationEnabled

    /**
     * Each read returns a new Task for the last known fix. Its result can be null when the device
     * has no cached location.
     */
    val lastLocation2: Task<Location>
        get() = mFusedLocationClient.lastLocation

    /**
     * Built once, on the first settings check, from mLocationRequest.
     */
    private val locationSettingsRequest: LocationSettingsRequest by lazy {
        LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).build()
    }

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)

    private fun resolveLocationException(exception: Exception) {
        // Only resolvable failures show the system dialog. Any other failure is reported just as
        // false on the event. The user's choice reaches the host activity's onActivityResult with
        // request code 3.
        if (exception is ResolvableApiException) {
            try {
                // 3 is the request code for the location settings resolution
                exception.startResolutionForResult(activity, 3)
            } catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
    }

    fun requestLocationUpdates() {
        // Updates are delivered on the calling thread's Looper. On a thread without a Looper, the
        // call does nothing and no updates start.
        if (Looper.myLooper() != null) {
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()!!
            )
        }
    }

    fun checkLocationSettings() {
        val locationSettingResponse = settingsClient.checkLocationSettings(locationSettingsRequest)
        // Play services Task listeners added without an executor run on the main thread.
        locationSettingResponse.addOnSuccessListener {
            isLocationEnabled.value = true
        }.addOnFailureListener { exception ->
            isLocationEnabled.value = false
            resolveLocationException(exception)
        }
    }

    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the most recent fix in each batch is forwarded. A null fix, or a null listener,
            // means nothing is delivered.
            locationResult.lastLocation?.let { locationUpdateListener?.onLocationReceived(it) }
        }
    }

    init {
        // Captured as a val so that the destroyed check compares against the Activity given at
        // construction, even though activity is a var.
        val host = activity
        host.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                // The callbacks are registered on the Application and see every activity, so only
                // the host's destruction triggers cleanup.
                if (a === host) {
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    // Unregistering from inside the callback stops the Application from holding on
                    // to this object after the host is gone.
                    host.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
    }
}
