/*
 * Request body carrying two required strings, aadhaarFront and aadhaarBack, under matching JSON
 * names.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAadhaarImages(
    @Json(name = "aadhaarFront") val aadhaarFront: String,
    @Json(name = "aadhaarBack") val aadhaarBack: String,
)
