/*
 * Holds trigger evaluation state for one campaign: its expected event path plus mutable expiry,
 * primary-event time, job id and last primary event.
 */
package app.trigger

import app.model.Event
import com.moengage.trigger.evaluator.internal.models.CampaignModule

data class CampaignPathInfo(
    val campaignModule: CampaignModule,
    val campaignId: String,
    var campaignExpiryTime: Long,
    val campaignPath: Set<EventNode>,
    var primaryEventTime: Long = -1,
    val allowedDurationForSecondaryCondition: Long = -1,
    var jobId: Int = -1,
    var lastPerformedPrimaryEvent: Event? = null
)
