package analytics

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

/**
 * Analytics of the insurance dashboard: the drawer entry that opens it, and the reports page it
 * shows being opened and closed. Event names follow InsuranceAnalytics' "Insurance Dashboard ..."
 * series.
 */
class InsuranceDashboardAnalyticsWrapper(private val analytics: AnalyticsInteractor) {

    fun trackInsuranceDashboard() = analytics.trackEvent(event = "Insurance Dashboard Clicked")

    fun logPageOpened() = analytics.trackEvent(event = "Insurance Dashboard Page Opened")

    fun logPageClosed() = analytics.trackEvent(event = "Insurance Dashboard Page Closed")
}
