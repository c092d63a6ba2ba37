package com.pellavio.app.brilelor2.react

import android.app.Activity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Forwards events from native code to JavaScript through the device event emitter.
 */
object ReactEventEmitter {

    fun emitEvent(
        reactContext: ReactContext,
        eventName: String,
        map: WritableMap? = null
    ) {
        // A null map sends the event with no payload.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, map)
    }


    /**
     * Copies the entries into a WritableMap through a HashMap copy, so the given map is left as
     * it was.
     */
    fun toWritableMap(map: Map<String, Any?>): WritableMap = HashMap(map).toWritableMap()

    // Entries are removed from the source map as they are copied.
    fun HashMap<*, *>.toWritableMap(): WritableMap {
        val resultMap: WritableMap = Arguments.createMap()
        val iterator = this.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            when (value) {
                // Every key is cast to String, so a non-String key throws ClassCastException.
                null -> resultMap.putNull(key as String)
                is Boolean -> resultMap.putBoolean(key as String, value)
                is Double -> resultMap.putDouble(key as String, value)
                is Int -> resultMap.putInt(key as String, value)
                is String -> resultMap.putString(key as String, value)
                is Activity -> resultMap.putString(key as String, value.toString())
            }
            // Entries of other value types, such as Long or Float, are dropped from the result but
            // are still removed here, so the source map always ends empty.
            iterator.remove()
        }
        return resultMap
    }
}
