/*
 * Turns push-notification data into analytics events through the injected AnalyticsInteractor, and
 * keeps no state of its own. Each Bundle-based entry point first sends a generic track event named
 * after the bundle's eventCategory, carrying action, label and category properties. It then adds
 * named events. Hyperlocal events fire only when the bundle's "screen" passes isPhoOrNho, or on
 * receipt when the "type" passes isHighestPriorityBuzz.
 */
package com.pellavio.app.brilelor2.analytics

import android.os.Bundle
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService

class NotificationAnalytics(private val analytics: AnalyticsInteractor) {
    /**
     * A missing key yields an empty string, so the category is never null; a bundle without it
     * produces a track event named "".
     */
    private fun getEventCategory(bundle: Bundle): String {
        return bundle.getString("eventCategory") ?: ""
    }

    private fun getEventLabel(bundle: Bundle): String {
        return bundle.getString("eventLabel") ?: ""
    }

    private fun logHyperlocalNotificationClickEvent(
        bundle: Bundle,
    ) {
        // A null or empty "Category" falls back to "New Order"; for example, a bundle with no
        // Category key is logged with Category=New Order.
        val category = bundle.getString("Category")
        analytics.trackEvent("Hyperlocal Notification clicked") {
            addString(
                "Category",
                if (category.isNullOrEmpty()) "New Order" else category
            )
        }
    }

    /**
     * The caller decides isBuzzNotification, which sets NotificationType to "widget" when true and
     * "normal" when false.
     */
    private fun logHyperlocalNotificationReceivedEvent(
        bundle: Bundle,
        isBuzzNotification: Boolean
    ) {
        val category = bundle.getString("Category")
        analytics.trackEvent("Hyperlocal Notification received") {
            addString(
                "Category",
                if (category.isNullOrEmpty()) "New Order" else category
            )
            addString(
                "NotificationType",
                if (isBuzzNotification) "widget" else "normal"
            )
        }
    }

    /**
     * Builds the list in a fixed order of action, label, category, all as string values that may
     * be empty.
     */
    private fun createEventProperties(eventProperties: EventProps): List<Analytics.Property> =
        mutableListOf<Analytics.Property>().apply {
            add(
                Analytics.Property.StringValue(
                    key = Analytics.Property.Key.EVENT_ACTION,
                    value = eventProperties.eventAction
                )
            )
            add(
                Analytics.Property.StringValue(
                    key = Analytics.Property.Key.EVENT_LABEL,
                    value = eventProperties.eventLabel
                )
            )
            add(
                Analytics.Property.StringValue(
                    key = Analytics.Property.Key.EVENT_CATEGORY,
                    value = eventProperties.eventCategory
                )
            )
        }

    private fun trackNotificationEvent(
        eventAction: String,
        eventCategory: String,
        eventLabel: String
    ) {

        // EventProps receives the three values positionally, so their order here must match its
        // constructor.
        val eventProperties = EventProps(eventAction, eventCategory, eventLabel)
        // The category doubles as the event name
        AnalyticsEvent.TrackEvent(
            eventName = eventCategory,
            gaProps = createEventProperties(eventProperties)
        ).dispatchEvent(analytics)

    }

    /**
     * Values are passed to addString and addInt as received, possibly null. Unlike the
     * Bundle-based methods, this path sends no category-named track event.
     */
    fun onMoengageNotificationClicked(
        title: String?,
        description: String?,
        campaignId: String?,
        notificationId: Int?
    ) {
        analytics.trackEvent("Push Notification Clicked") {
            addString(
                "PN Title",
                title
            )
            addString(
                "PN Description",
                description
            )
            addInt(
                "Moe Notification ID",
                notificationId
            )
            addString(
                "Moe Campaign ID",
                campaignId
            )
        }
    }

    fun onNotificationClickedFromOutside(notificationData: Bundle) {
        trackNotificationEvent(
            eventAction = "notification_clicked_outside",
            eventCategory = getEventCategory(notificationData),
            eventLabel = getEventLabel(notificationData)
        )
        // The title comes from the "title" key and the description from the "content" key.
        analytics.trackEvent("Push Notification Clicked") {
            addString(
                "PN Title",
                notificationData.getString("title")
            )
            addString(
                "PN Description",
                notificationData.getString("content")
            )
        }

        if (MyFirebaseMessagingService.isPhoOrNho(notificationData.getString("screen"))) {
            logHyperlocalNotificationClickEvent(
                notificationData
            )
        }
    }

    /**
     * Unlike clicks from outside, this sends no "Push Notification Clicked" event, only the
     * generic event and, when applicable, the hyperlocal click.
     */
    fun onNotificationClickedInside(notificationData: Bundle) {
        trackNotificationEvent(
            eventAction = "notification_clicked_inside",
            eventCategory = getEventCategory(notificationData),
            eventLabel = getEventLabel(notificationData)
        )
        if (MyFirebaseMessagingService.isPhoOrNho(notificationData.getString("screen"))) {
            logHyperlocalNotificationClickEvent(
                notificationData
            )
        }
    }

    fun onNotificationReceived(notificationData: Bundle) {
        trackNotificationEvent(
            eventAction = "notification_received",
            eventCategory = getEventCategory(notificationData),
            eventLabel = getEventLabel(notificationData)
        )
        // The buzz check reads "type" while the hyperlocal check reads "screen", and either one
        // triggers the received event. For example, a screen failing isPhoOrNho with a buzz type
        // still logs the event, with NotificationType "widget".
        val isBuzzNotification = MyFirebaseMessagingService.isHighestPriorityBuzz(notificationData.getString("type"))
        if (MyFirebaseMessagingService.isPhoOrNho(notificationData.getString("screen")) || isBuzzNotification) {
            logHyperlocalNotificationReceivedEvent(
                notificationData,
                isBuzzNotification
            )
        }
    }
}
