/*
 * Turns a SystemProperties value into a list of analytics properties, pairing each of its fields
 * with its own key.
 */
package com.pellavio.app.brilelor2.analytics

import com.pellavio.app.brilelor2.analytics.Analytics.Property

/**
 * Returns eight entries in a fixed order; permissionType is the only field wrapped as a ListValue,
 * while the other seven are passed to StringValue as they are.
 */
internal fun SystemProperties.toAnalyticsProperties() = listOf(
    Property.StringValue(Property.Key.NETWORK_TYPE, network),
    Property.StringValue(Property.Key.USER_LANGUAGES, userLanguages),
    Property.StringValue(Property.Key.APP_VERSION, appVersion),
    Property.StringValue(Property.Key.DEVICE_MODEL, deviceModel),
    Property.StringValue(Property.Key.OS_VERSION, osVersion),
    Property.ListValue(Property.Key.PERMISSION_TYPE, permissionType),
    Property.StringValue(Property.Key.TICKET_REFERENCE, ticketReference),
    Property.StringValue(Property.Key.GOOGLE_AD_ID, googleAdId),
)
