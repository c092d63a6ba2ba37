/*
 * Rejection reason with its code, both required non-null strings in JSON.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRejectionReasonItem(
    @Json(name = "reason") val reason: String,
    @Json(name = "code") val code: String,
)
