/*
 * Models an error body whose "detail" JSON field may be missing or null.
 */
package com.brilelor.kyc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerLocationInsuranceErrorResponse(
    @Json(name = "detail") val detail: String?
)
