package app.inapp.testing

import org.json.JSONObject

/**
 * Meta class of a test in App campaign.
 *
 * @param campaignId The campaign id .
 * @param campaignAttributes The campaign attributes({@link JSONObject}).
 * @param  sessionStartTime The session start time.
 * @param testInAppVersion The test in App campaign version.
 */
internal data class TestInAppMeta(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val sessionStartTime: Long,
    val testInAppVersion: String
)
