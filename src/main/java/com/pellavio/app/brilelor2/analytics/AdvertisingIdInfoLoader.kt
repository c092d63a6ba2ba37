/*
 * Fetches the Google advertising ID on a background IO coroutine, keeps it in a field shared by
 * every instance, and passes it to the user-profile analytics. If the fetch or the tracking
 * throws, an error analytics event is sent instead. getAdvertisingId only reads the stored field,
 * so it returns the initial value until a load has set it.
 */
package com.pellavio.app.brilelor2.analytics

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdvertisingIdInfoLoader(
    private val context: Context,
    private val analyticsInteractor: AnalyticsInteractor,
    private val userProfileAnalytics: UserProfileAnalytics
) {

    companion object {
        /**
         * Lives in the companion, so one successful load is visible to all loaders.
         */
        private var advertisingId: String = ""
    }

    /**
     * Set by loadAdvertisingId and cleared by cancelJobs.
     */
    private var jobs: Job? = null

    private fun cancelJobs() {
        jobs?.run {
            if (isActive) cancel()
        }
        jobs = null
    }

    /**
     * Puts the stack trace first and then a fixed suffix, so the error event names its source.
     */
    private fun buildErrorMessage(cause: Throwable): String {
        return buildString {
            append(cause.stackTraceToString())
            append(": Google Advertising Id")
        }
    }

    fun getAdvertisingId(): String {
        return advertisingId
    }

    fun loadAdvertisingId() {
        jobs = CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                // A null id from the client is stored through orEmpty rather than failing.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
                // Runs only if the fetch did not throw. Because it is inside runCatching, its own
                // failures are also reported below.
                userProfileAnalytics.trackAdvertisingId(advertisingId)
            }
            cancelJobs()
            result.onFailure {
                dispatchEvent(
                    event = AnalyticsEvent.ErrorEvent(buildErrorMessage(it)),
                    analyticsInteractor = analyticsInteractor
                )
                cancelJobs()
            }
        }
    }
}
