/*
 * Holds one JSON record with a required amount and date and an optional mode and transaction_id,
 * decoded by its generated Moshi adapter.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSecurityReceived(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "date")
    val date: String,
    @Json(name = "mode")
    val mode: String?,
    @Json(name = "transaction_id")
    val transactionId: String?
)
