package com.pellavio.app.brilelor2.worker

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.os.bundleOf
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.pellavio.app.brilelor2.utilities.AppPreference

/**
 * Started from the "TrackOtherApps" in-app message (InAppMessageHandlerActivity, button_id
 * other_app_track): reports the apps the user installed on the device as one analytics event and
 * remembers when it last did so.
 */
class OtherAppTrackWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        val installedApps = applicationContext.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { it.packageName }
        FirebaseAnalytics.getInstance(applicationContext).logEvent(
            EVENT_NAME,
            bundleOf(APPS to installedApps.joinToString(","))
        )
        AppPreference.putValue(AppPreference.OtherAppTrackedLastTime, System.currentTimeMillis())
        return Result.success()
    }

    private companion object {
        const val EVENT_NAME = "other_apps_tracked"
        const val APPS = "apps"
    }
}
