/*
 * Turns the five default fields into string analytics values with display labels, always in the
 * same fixed order.
 */
package com.pellavio.app.brilelor2.analytics

internal fun MoEngageDefaultProperties.toPropertyList(): List<AnalyticsValue> = listOf(
    AnalyticsValue.StringValue("Network Type", network),
    AnalyticsValue.StringValue("User Language", userLanguages),
    AnalyticsValue.StringValue("Google Advertising ID", googleAdId),
    AnalyticsValue.StringValue("Partner ID", partnerId),
    AnalyticsValue.StringValue("Partner Type", partnerType)
)
