/*
 * Wraps a trigger condition held as a raw JSONObject.
 */
package inapp.campaign

import org.json.JSONObject

data class Trigger(
    val triggerCondition: JSONObject
)
