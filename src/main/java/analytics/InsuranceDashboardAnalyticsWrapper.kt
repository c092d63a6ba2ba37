package analytics

import android.os.Bundle
import com.pellavio.app.brilelor2.Brilelor2

/**
 * Insurance-dashboard events for screens that hold no analytics interactor of their own; they go
 * to the application's tracker.
 */
class InsuranceDashboardAnalyticsWrapper {

    private fun track(event: String) = Brilelor2.instance.analytics.trackEvent(event, Bundle())

    fun trackInsuranceDashboard() = track("Insurance Dashboard Clicked")

    fun logPageOpened() = track("Insurance Dashboard Page Opened")

    fun logPageClosed() = track("Insurance Dashboard Page Closed")
}
