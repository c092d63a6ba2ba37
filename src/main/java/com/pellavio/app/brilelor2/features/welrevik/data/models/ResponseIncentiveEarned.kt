/*
 * One earned incentive with all four values required; amount is numeric, and the JSON id key
 * becomes transactionId.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseIncentiveEarned(
    @Json(name = "amount") val amount: Double,
    @Json(name = "date") val date: String,
    @Json(name = "id") val transactionId: String,
    @Json(name = "name") val name: String
)
