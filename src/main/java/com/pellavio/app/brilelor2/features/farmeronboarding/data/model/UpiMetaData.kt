/*
 * Holds the UPI id for a mandate, which is required, and an AutoPayApiResponse that is optional.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpiMetaData(
    @Json(name = "upi_id_for_mandate") val upiIdForMandate: String,
    @Json(name = "send_auto_pay_mandate_api_response") val apiResponse: AutoPayApiResponse?,
)
