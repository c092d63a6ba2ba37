/*
 * Helpers between Android activities and the React side: one flattens a Bundle to strings, one
 * emits an activity focus event through ReactEventEmitter, and one launches ReactRootActivity
 * carrying a ReactRouteInfo extra.
 */
package com.pellavio.app.brilelor2.react

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.react.bridge.ReactContext
import com.pellavio.app.brilelor2.react.ReactEventEmitter.toWritableMap
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo

object ReactNavigator {

    fun bundleToMap(bundle: Bundle?): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        bundle?.let {
            for (key in it.keySet()) {
                // Each value becomes its toString(), so an Int 5 is stored as "5" and a null value
                // as "null".
                map[key] = it[key].toString()
            }
        }
        return map
    }

    /**
     * The activity is sent as its toString() text through the Activity branch of toWritableMap.
     */
    fun sendActivityLifecycleEvent(reactContext: ReactContext, activity: Activity, isInFocus : Boolean) {
        ReactEventEmitter.emitEvent(
            reactContext = reactContext,
            eventName = "ACTIVITY_LIFECYCLE_EVENT",
            map = hashMapOf(
                "IS_IN_FOCUS" to isInFocus,
                "NAME" to activity
            ).toWritableMap()
        )
    }


    /**
     * The route travels as a Parcelable extra under the key "routeInfo", written by
     * ReactRouteInfo.writeToParcel.
     */
    fun openReactActivity(activity: Activity, reactRouteInfo: ReactRouteInfo) {
        activity.startActivity(Intent(activity, ReactRootActivity::class.java).apply {
            this.putExtra("routeInfo", reactRouteInfo)
        })
    }

}
