/*
 * Lets JavaScript read Firebase Remote Config values by key as strings and publishes the key name
 * of the recent-search limit as a constant.
 */
package com.pellavio.app.brilelor2.react.modules.remoteConfig

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils

class RemoteConfigModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "RemoteConfigModule"
    }

    @ReactMethod
    fun getFromRemoteConfig(key: String, promise: Promise) {
        // Each value comes back as text, so a numeric setting such as the search limit must be
        // parsed in JS.
        promise.resolve(BrilelorFirebaseUtils.remoteConfig.getValue(key).asString())
    }

    override fun getConstants(): MutableMap<String, String> {
        return hashMapOf(
            Pair(
                "MAX_RECENT_SEARCH_LIMIT",
                "max_recent_search_limit"
            )
        )
    }

    override fun getName() = NAME
}
