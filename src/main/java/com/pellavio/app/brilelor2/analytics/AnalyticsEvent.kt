/*
 * Sealed hierarchy of four analytics event shapes, so a `when` over AnalyticsEvent can cover every
 * case without an else branch. Track and typed events carry property lists.
 */
package com.pellavio.app.brilelor2.analytics

/**
 * Class for containing different analytics events
 */
sealed class AnalyticsEvent {

    class TrackEvent(
        val eventName: String,
        val gaProps: List<Analytics.Property>
    ) : AnalyticsEvent()

    class ErrorEvent(
        val errorMessage: String
    ) : AnalyticsEvent()

    class TypedEvent(
        val eventType: Analytics.Type,
        val gaProps: List<Analytics.Property>
    ) : AnalyticsEvent()

    class ScreenEvent(
        val screenName: String
    ) : AnalyticsEvent()

}
