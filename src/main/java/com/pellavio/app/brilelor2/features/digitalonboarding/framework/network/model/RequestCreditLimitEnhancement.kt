package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * class RequestCreditLimitEnhancement(
 * @Json(name = "sap_partner_id") val sapPartnerId: String,
 * @Json(name = "limit_enhancement_accepted") val limitEnhancementAccepted: Boolean
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class RequestCreditLimitEnhancement(
	@Json(name = "sap_partner_id") val sapPartnerId: String,
	@Json(name = "limit_enhancement_accepted")
	val limitEnhancementAccepted: Boolean,
)
