/*
 * Request body with two required strings, aadhaarNo and consent, sent under the same JSON names.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAadhaarGenerateOtp(
    @Json(name = "aadhaarNo") val aadhaarNo: String,
    @Json(name = "consent") val consent: String,
)
