/*
 * Builds analytics event objects for a Branch referral click and for a screen view. The internal
 * entry points hand off to private builders. The referral builder starts from a four-entry base
 * property list, appends three UTM values taken from the Bundle, and wraps the result in a typed
 * BRANCH_REFER event. No state is kept between calls, and each call builds a fresh property list.
 */
package com.pellavio.app.brilelor2.controllers

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.Analytics
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.EventProps

internal fun branchReferEvent(
    data: Bundle,
    screenName: String,
): AnalyticsEvent {
    return buildBranchReferEvent(data, screenName)
}

internal fun screenViewEvent(screenName: String): AnalyticsEvent.ScreenEvent {
    return buildScreenViewEvent(screenName)
}

private fun buildBranchReferEvent(data: Bundle, screenName: String): AnalyticsEvent {
    val properties = buildBaseProperties(EventProps("Clicked", "BranchRefer"), screenName)
    // Bundle.getString with a default gives "NA" when the key is absent or mapped to null, so all
    // three UTM properties are always present.
    properties.add(
        Analytics.Property.StringValue(
            Analytics.Property.Key.UTM_SOURCE,
            data.getString("utm_source", "NA")
        )
    )
    properties.add(
        Analytics.Property.StringValue(
            Analytics.Property.Key.UTM_MEDIUM,
            data.getString("utm_medium", "NA")
        )
    )
    properties.add(
        Analytics.Property.StringValue(
            Analytics.Property.Key.UTM_CAMPAIGN,
            data.getString("utm_campaign", "NA")
        )
    )
    return AnalyticsEvent.TypedEvent(
        Analytics.Type.BRANCH_REFER,
        properties
    )
}

private fun buildScreenViewEvent(screenName: String): AnalyticsEvent.ScreenEvent {
    return AnalyticsEvent.ScreenEvent(screenName)
}

private fun buildBaseProperties(
    properties: EventProps,
    screenName: String,
): MutableList<Analytics.Property.StringValue> {
    // The entries go in the order action, screen name, label, category. The list is returned
    // mutable so that callers can append event-specific properties after the base ones.
    val base = mutableListOf<Analytics.Property.StringValue>()
    base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, properties.eventAction))
    base.add(Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, screenName))
    base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, properties.eventLabel))
    base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, properties.eventCategory))
    return base
}
