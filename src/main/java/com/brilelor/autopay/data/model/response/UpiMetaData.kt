/*
 * Mandate metadata in which upi_id_for_mandate is required and send_auto_pay_mandate_api_response
 * maps to a nullable AutoPayApiResponse.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpiMetaData(
    @Json(name = "upi_id_for_mandate")
    val upiIdForMandate: String,
    @Json(name = "send_auto_pay_mandate_api_response")
    val apiResponse: AutoPayApiResponse?
)
