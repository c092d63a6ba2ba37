// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

/**
 * User attributes and events for MoEngage. Nothing is sent: the calls are recorded here, where
 * they can be read back.
 */
object MoEAnalyticsHelper {
    /** Every user attribute set so far, by name (unique id, alias, mobile number and name included). */
    val userAttributes: MutableMap<String, Any?> = linkedMapOf()

    /** Every tracked event, in order, with its attributes. */
    val trackedEvents: MutableList<Pair<String, Properties>> = mutableListOf()

    var appStatus: AppStatus? = null
        private set

    fun setUniqueId(context: Context, uniqueId: Any?) {
        userAttributes["unique_id"] = uniqueId
    }

    fun setAlias(context: Context, alias: Any?) {
        userAttributes["alias"] = alias
    }

    fun setMobileNumber(context: Context, mobileNumber: String?) {
        userAttributes["mobile_number"] = mobileNumber
    }

    fun setUserName(context: Context, name: String) {
        userAttributes["name"] = name
    }

    fun setUserAttribute(context: Context, name: String, value: Any?) {
        userAttributes[name] = value
    }

    fun setUserAttributes(context: Context, attributes: Map<String, Any?>) {
        userAttributes.putAll(attributes)
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        trackedEvents.add(eventName to properties)
    }

    fun setAppStatus(context: Context, status: AppStatus) {
        appStatus = status
    }
}
