/*
 * Handles a VIEW deep link without showing any UI. It copies the link's query parameters into a
 * Bundle, and when button_id is "other_app_track" it enqueues a one-off OtherAppTrackWorker job.
 * The activity finishes in onCreate whatever the link holds.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pellavio.app.brilelor2.worker.OtherAppTrackWorker
import java.util.concurrent.TimeUnit

class InAppMessageHandlerActivity : InAppMessageBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action: String? = intent.action
        val data: Uri? = intent.data

        if (Intent.ACTION_VIEW == action && data != null) {
            val bundle = extractParams(data)
            handleButtonId(bundle)
        }

        finish()
    }

    private fun extractParams(uri: Uri): Bundle {
        val bundle = Bundle()
        val parameterNames = uri.queryParameterNames
        // A name repeated in the query keeps only its first value, since getQueryParameter returns
        // the first match. A link without a query gives an empty bundle.
        for (name in parameterNames) {
            bundle.putString(name, uri.getQueryParameter(name))
        }
        return bundle
    }

    private fun handleButtonId(bundle: Bundle) {
        if (bundle.containsKey("button_id")) {
            when (bundle.getString("button_id")) {
                "other_app_track" -> {
                    enqueueOtherAppTrackWork()
                }
            }
        }
    }

    private fun enqueueOtherAppTrackWork() {
        val workManager = WorkManager.getInstance(applicationContext)
        val uniqueWorkName = "OtherAppTrackWorkRequest"
        val request =
            OneTimeWorkRequest.Builder(OtherAppTrackWorker::class.java)
                .setInitialDelay(1000, TimeUnit.MILLISECONDS)
                .setConstraints(buildConstraints())
                .build()

        // REPLACE cancels any pending job with this unique name, so repeated links leave only the
        // newest request waiting out its one-second delay.
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * The job runs only while the device is connected, its battery is not low and it is charging,
     * so it may start long after the delay.
     */
    private fun buildConstraints(): Constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .setRequiresCharging(true)
            .build()
}
