/*
 * Sends analytics events for the online orders screens through AnalyticsInteractor. Events with
 * only a name go through trackEvent, and events with properties go through track with a block that
 * adds named string or int values. The two filter methods send nothing when the filter value is
 * null. The notification-click methods pick one of two event names by notification type.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackEvent

class OnlineOrdersAnalytics(private val analyticsInteractor: AnalyticsInteractor) {

    fun trackViewedOrderDetails() {
        analyticsInteractor.trackEvent("Viewed Order Details")
    }

    fun trackAcceptedOrder() {
        analyticsInteractor.trackEvent("Accepted Order")
    }

    fun trackSharedOrderDetails() {
        analyticsInteractor.trackEvent("Shared Order Details")
    }

    /**
     * The number of orders still awaiting acceptance is attached as an int property of the view
     * event.
     */
    fun viewOnlineOrder(acceptancePendingOrdersCount: Int) {
        analyticsInteractor.track("Viewed Online Orders") {
            addInt("Acceptance Pending Orders", acceptancePendingOrdersCount)
        }
    }

    /**
     * State and district may be null and are passed on unchanged; partnerId is always non-null.
     */
    fun onNotifyMe(state: String?, district: String?, partnerId: String) {
        analyticsInteractor.track("Clicked Notify Me") {
            addString("State", state)
            addString("District", district)
            addString("Partner Id", partnerId)
        }
    }

    /**
     * The expression body returns null and tracks nothing for a null filter; otherwise it returns
     * whatever track returns.
     */
    fun onFilterByStatus(filterValue: String?) =
        filterValue?.let {
            analyticsInteractor.track("Filtered Online Orders By Status") {
                addString("Filter Value", filterValue)
            }
        }

    fun onFilterByDuration(filterValue: String?) =
        filterValue?.let {
            analyticsInteractor.track("Filtered Online Orders By Duration") {
                addString("Filter Value", filterValue)
            }
        }

    /**
     * Only the exact string "pho" selects the pending event; null or any other value, including a
     * different letter case, gives the order event.
     */
    fun trackPushNotificationClick(notificationType: String?) {
        if(notificationType == "pho") {
            analyticsInteractor.trackEvent("Clicked Hyperlocal Pending Push Notification")
        }else{
            analyticsInteractor.trackEvent("Clicked Hyperlocal Order Push Notification")
        }
    }

    /**
     * Branches on type like the push variant, but sends the in-app event names.
     */
    fun trackInAppNotificationClick(notificationType: String?) {
        if(notificationType == "pho") {
            analyticsInteractor.trackEvent("Clicked Hyperlocal Pending Inapp Notification")
        }else{
            analyticsInteractor.trackEvent("Clicked Hyperlocal Order Inapp Notification")
        }
    }
}
