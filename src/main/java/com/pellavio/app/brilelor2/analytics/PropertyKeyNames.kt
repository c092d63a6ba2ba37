/*
 * Maps each analytics property key to the exact string name that property is reported under. The
 * when is an expression without else, so every key must have a branch. Adding a key to the enum
 * fails to compile until it is given a name here.
 */
package com.pellavio.app.brilelor2.analytics

class PropertyKeyNames {

    /**
     * Returns a fixed string for each key; for example, RESPONSE_CODE becomes "ResponseCode" and
     * UTM_SOURCE becomes "utm_source".
     */
    fun toKeyName(key: Analytics.Property.Key): String = when (key) {
        Analytics.Property.Key.EVENT_CATEGORY -> "EventCategory"
        Analytics.Property.Key.EVENT_LABEL -> "EventLabel"
        Analytics.Property.Key.EVENT_ACTION -> "EventAction"
        Analytics.Property.Key.SCREEN_SOURCE -> "ScreenSource"
        Analytics.Property.Key.SCREEN_NAME -> "ScreenName"
        Analytics.Property.Key.NETWORK_TYPE -> "NetworkType"
        Analytics.Property.Key.USER_LANGUAGES -> "UserLanguage"
        Analytics.Property.Key.APP_VERSION -> "AppVersion"
        Analytics.Property.Key.DEVICE_MODEL -> "DeviceModel"
        Analytics.Property.Key.OS_VERSION -> "OsVersion"
        Analytics.Property.Key.PERMISSION_TYPE -> "PermissionType"
        Analytics.Property.Key.EXCEPTION -> "Exception"
        Analytics.Property.Key.RESPONSE_TIME_IN_MILLIS -> "ResponseTimeInMillis"
        Analytics.Property.Key.RESPONSE_CODE -> "ResponseCode"
        Analytics.Property.Key.IS_SUCCESSFUL -> "IsSuccessful"
        Analytics.Property.Key.MESSAGE -> "Message"
        Analytics.Property.Key.METHOD -> "Method"
        Analytics.Property.Key.URL -> "Url"
        // Names mix snake_case, camelCase and PascalCase and must stay exactly as written, since
        // the returned string is the reported name; editing one reports that property under a new
        // name.
        Analytics.Property.Key.UTM_SOURCE -> "utm_source"
        Analytics.Property.Key.UTM_MEDIUM -> "utm_medium"
        Analytics.Property.Key.UTM_CAMPAIGN -> "utm_campaign"
        Analytics.Property.Key.TICKET_REFERENCE -> "TicketReference"
        Analytics.Property.Key.IS_VOICE -> "is_voice"
        Analytics.Property.Key.GOOGLE_AD_ID -> "GoogleAdvertisingId"
        Analytics.Property.Key.STATE -> "State"
        Analytics.Property.Key.BLOCK -> "Block"
        Analytics.Property.Key.PINCODE -> "PinCode"
        Analytics.Property.Key.LATITUDE -> "Latitude"
        Analytics.Property.Key.LONGITUDE -> "Longitude"
        Analytics.Property.Key.DISTRICT -> "District"
        Analytics.Property.Key.VIDEO_SIZE -> "VideoSize"
        Analytics.Property.Key.VIDEO_DURATION -> "VideoDuration"
        // Spellings such as the capital W here belong to the reported name and are kept as they
        // stand.
        Analytics.Property.Key.IS_CONNECTED_TO_NETWORK -> "IsConnectedToNetWork"
        Analytics.Property.Key.IS_APP_IN_FOREGROUND -> "IsAppInForeGround"
        Analytics.Property.Key.ORDER_ID -> "orderId"
        Analytics.Property.Key.PRODUCT_TYPE -> "productType"
        Analytics.Property.Key.PRODUCT_ID -> "productId"
        Analytics.Property.Key.VARIANT_ID -> "variantId"
        Analytics.Property.Key.REQUESTED_PRICE -> "requestedPrice"
        Analytics.Property.Key.REQUESTED_QUANTITY -> "requestedQuantity"
        Analytics.Property.Key.CONVERSION_FACTOR -> "conversionFactor"
        Analytics.Property.Key.SEARCH_RESULTS -> "search_results"
        Analytics.Property.Key.CACHE_EXPIRE_TIME -> "CacheExpireTime"
        Analytics.Property.Key.TIME_TAKEN_IN_SECS -> "TimeTakenInSecs"
        Analytics.Property.Key.UUID -> "UUID"
    }
}
