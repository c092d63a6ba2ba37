/*
 * Starts a payment app through the activity result launcher. If launching throws, it shows an
 * app-not-installed toast and records the exception to Crashlytics instead of letting it
 * propagate.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.brilelor.androidbase.helper.showMessageToast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources

class UpiAppLauncher(
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) {
    fun launch(intent: Intent) {
        try {
            activityResultLauncher.launch(intent)
        } catch (e: Exception) {
            context.showMessageToast(
                context.getString(AppStringResources.application_not_installed)
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
