/*
 * Bundles a campaign id with its trigger JSON and expiry time.
 */
package app.trigger

import org.json.JSONObject

data class TriggerCampaignData(
    val campaignId: String,
    val triggerJson: JSONObject,
    val expiryTime: Long
)
