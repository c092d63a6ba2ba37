/*
 * Holds order statistics whose only field, business_loss_amount, is an optional string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderStats(
    @Json(name = "business_loss_amount")
    val businessLossAmount: String?,
)
