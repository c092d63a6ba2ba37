/*
 * Records a maintenance page view whenever the maintenance screen resumes. trackPageView sends the
 * same event name by two routes: first trackEvent on the interactor, then dispatchEvent with a
 * TrackEvent that carries no GA properties.
 */
package com.pellavio.app.brilelor2.features.servermaintenance

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import javax.inject.Inject

class ServerMaintenanceAnalytics @Inject constructor(
    private val analytics: AnalyticsInteractor
) {

    private fun logPageViewEvent() {
        dispatchEvent(
            AnalyticsEvent.TrackEvent(
                eventName = "Maintenance Page Viewed",
                gaProps = emptyList()
            ),
            analytics
        )
    }

    private fun logPageViewed() {
        analytics.trackEvent("Maintenance Page Viewed")
    }

    fun trackPageView() {
        logPageViewed()
        logPageViewEvent()
    }
}
