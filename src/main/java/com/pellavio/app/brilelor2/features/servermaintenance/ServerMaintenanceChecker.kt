/*
 * Reads a maintenance JSON string from BrilelorFirebaseUtils.appMaintenance. When maintenance is
 * on and 998 lies within its version range, it replaces the caller's task with
 * ServerMaintenanceActivity, and otherwise it runs onNoServerMaintenance. Nothing is cached, so
 * each check reads and parses the string again.
 */
package com.pellavio.app.brilelor2.features.servermaintenance

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.squareup.moshi.Moshi
import javax.inject.Inject

class ServerMaintenanceChecker @Inject constructor() {

    /**
     * An empty string or any parse failure yields null, and the failure is also sent to
     * Crashlytics, so a bad value means no maintenance.
     */
    private fun readServerMaintenanceInfo(): ServerMaintenanceInfo? {
        val maintenanceJson: String = BrilelorFirebaseUtils.appMaintenance

        return try {
            if (maintenanceJson.isNotEmpty()) {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ServerMaintenanceInfo::class.java)
                adapter.fromJson(maintenanceJson)
            } else {
                null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun isServerMaintenanceActive(): Boolean {
        val info = readServerMaintenanceInfo() ?: return false
        if (info.isUnderMaintenance != true) return false

        val versionCode = "998".toInt()

        // Missing bounds become 0 and the range is inclusive: 900..1000 holds 998, both bounds
        // missing give 0..0, and a from above to gives an empty range.
        val from = info.fromVersionCode ?: 0
        val to = info.toVersionCode ?: 0

        return versionCode in from..to
    }

    private fun redirectToMaintenance(activity: FragmentActivity) {
        activity.finishAffinity()
        activity.startActivity(Intent(activity, ServerMaintenanceActivity::class.java))
    }

    fun checkServerMaintenance(
        activity: FragmentActivity,
        onNoServerMaintenance: () -> Unit
    ) {
        if (isServerMaintenanceActive()) {
            redirectToMaintenance(activity)
        } else {
            onNoServerMaintenance()
        }
    }
}
