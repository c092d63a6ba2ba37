/*
 * Records one test in-app event with its attributes, screen state and timestamp.
 */
package app.inapp.testing

import org.json.JSONObject

data class TestInAppEvent(
    val name: String,
    val attributes: JSONObject,
    val currentState: CurrentState,
    val timestamp: String
)
