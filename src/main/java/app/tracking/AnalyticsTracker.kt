/*
 * Declares the analytics calls: generic and custom events with Bundle parameters, list events as
 * MoEProperty values, screen views, setting and clearing the user identity, notifications
 * received, shown and clicked, and the app status as MoEngage's AppStatus.
 */
package app.tracking

import android.os.Bundle

import com.pellavio.app.brilelor2.analytics.MoEProperty
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.moengage.core.model.AppStatus

interface AnalyticsTracker {
    fun trackEvent(name: String, params: Bundle)
    fun setUserId(userId: String)
    fun setUserEmail(email: String)
    fun clearUserData()
    fun trackScreen(screenName: String)
    fun trackNotificationReceived(userProperties: TrackingData.UserProperties)
    fun trackNotificationShown(superProperty: TrackingData.SuperProperty)
    fun trackCustomEvent(eventName: String, params: Bundle)
    fun trackListEvent(eventName: String, params: List<MoEProperty>)
    fun trackNotificationClicked(superProperty: TrackingData.UserProperties)
    fun setAppStatus(appStatus: AppStatus)
}
