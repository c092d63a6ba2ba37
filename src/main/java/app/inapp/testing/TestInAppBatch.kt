/*
 * Groups one test campaign's id and attributes with its tracked events.
 */
package app.inapp.testing

import org.json.JSONObject

data class TestInAppBatch(val campaignId: String, val campaignAttributes: JSONObject, val events: List<TestInAppEvent>)
