@file:JvmName("AnalyticsInteractorKt")

package com.pellavio.app.brilelor2.interactors

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.TrackingData

/**
 * Each event subtype goes to its own interactor call. TypedEvent and TrackEvent use the async
 * calls, and ErrorEvent goes through trackAnalyticsEvent.
 */
fun AnalyticsEvent.dispatchEvent(interactor: AnalyticsInteractor) {
    when (this) {
        is AnalyticsEvent.TypedEvent -> interactor.trackCustomEventAsync(this)
        is AnalyticsEvent.TrackEvent -> interactor.trackDynamicEventAsync(this)
        is AnalyticsEvent.ScreenEvent -> interactor.trackScreenView(this)
        is AnalyticsEvent.ErrorEvent -> interactor.trackAnalyticsEvent(this)
    }
}

fun TrackingData.dispatchTrackEvent(interactor: AnalyticsInteractor) {
    when (this) {
        is TrackingData.SuperProperty -> interactor.registerSuperProperty(this)
        is TrackingData.UserProperties -> interactor.setUserProperty(this)
        is TrackingData.ScreenEvent -> interactor.trackScreenAsync(this)
        is TrackingData.ScreenView -> interactor.trackEventAsync(this)
    }
}

/** The same dispatch for callers that pass the event as the first argument. */
@JvmName("dispatchEventOf")
fun dispatchEvent(event: AnalyticsEvent, analyticsInteractor: AnalyticsInteractor) =
    event.dispatchEvent(analyticsInteractor)

@JvmName("dispatchTrackEventOf")
fun dispatchTrackEvent(event: TrackingData, interactor: AnalyticsInteractor) = event.dispatchTrackEvent(interactor)

fun AnalyticsInteractor.track(
    string: String,
    getEvents: TrackingData.ScreenView.() -> Unit = {},
) {
    // The block runs on this ScreenView before trackEventAsync is called, so everything it sets is
    // in place when the event is handed over.
    val screenView = TrackingData.ScreenView(string)
    screenView.getEvents()
    trackEventAsync(screenView)
}

fun AnalyticsInteractor.trackUserAction(
    getEvents: TrackingData.UserProperties.() -> Unit,
) {
    // A fresh UserProperties is built for every call, filled by the block, then passed to
    // setUserProperty.
    val userProperties = TrackingData.UserProperties()
    userProperties.getEvents()
    setUserProperty(userProperties)
}

fun AnalyticsInteractor.trackEvent(
    event: String,
    getEvents: TrackingData.ScreenView.() -> Unit = {},
) = track(event, getEvents)
