/*
 * Bridges analytics calls from JavaScript to AnalyticsImpl. Each @ReactMethod parses an optional
 * JSON object string into a map with Gson and passes the event name and map to trackMixpanelEvent.
 * The screen-name variant adds the screen under a fixed key before tracking.
 */
package com.pellavio.app.brilelor2.react.modules.mixpanel

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellavio.app.brilelor2.gatewaysImpl.AnalyticsImpl
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = MixpanelModule.NAME)
class MixpanelModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    private val analyticsGateway by lazy { AnalyticsImpl(reactContext) }

    @ReactMethod
    fun logEvent(eventName: String, properties: String?) {
        // Null properties send an empty map. A string such as {"a":1} becomes a map whose numbers
        // Gson reads as Double, so it holds a = 1.0.
        var props: MutableMap<String, Any> = HashMap()
        if (properties != null) {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            props = Gson().fromJson(properties, type)
        }

        analyticsGateway.trackMixpanelEvent(eventName, props)
    }

    @ReactMethod
    fun logEventWithScreenName(
        eventName: String,
        screenName: String,
        properties: String? = null
    ) {
        var props: MutableMap<String, Any> = HashMap()
        if (properties != null) {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            props = Gson().fromJson(properties, type)
        }
        // A blank screen name leaves the map unchanged. Otherwise it replaces any "Screen Name"
        // entry already given in properties.
        if (screenName.isNotBlank()) {
            props["Screen Name"] = screenName
        }
        analyticsGateway.trackMixpanelEvent(eventName, props)
    }

    override fun getName() = NAME

    companion object {
        const val NAME = "MixpanelModule"
    }
}
