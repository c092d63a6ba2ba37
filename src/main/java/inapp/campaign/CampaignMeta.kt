/*
 * Immutable description of one in-app campaign. It combines identity, expiry and update times,
 * display and delivery controls, an optional trigger and context, and presentation settings from
 * the MoEngage enums.
 */
package inapp.campaign

import campaigncontext.CampaignContext
import com.moengage.inapp.internal.model.enums.CampaignSubType
import com.moengage.inapp.internal.model.enums.InAppType
import com.moengage.inapp.internal.model.enums.ScreenOrientation
import com.moengage.inapp.model.enums.InAppPosition

/**
 * trigger, campaignContext, inAppType and position may be null. Because supportedOrientations is a
 * Set, repeated orientations collapse to one.
 */
data class CampaignMeta(
    val campaignId: String,
    val campaignName: String,
    val expiryTime: Long,
    val lastUpdatedTime: Long,
    val displayControl: DisplayControl,
    val templateType: String,
    val deliveryControl: DeliveryControl,
    val trigger: Trigger?,
    val campaignContext: CampaignContext?,
    val inAppType: InAppType?,
    val supportedOrientations: Set<ScreenOrientation>,
    val campaignSubType: CampaignSubType,
    val position: InAppPosition?,
    val isTestCampaign: Boolean
)
