/*
 * Gson model of one credit: JSON "name" maps to orderId, "credit_lines" to its line list.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class CreditDetails(
    val amount: Double,
    @SerializedName("name") val orderId: String,
    val timestamp: Long,
    @SerializedName("credit_lines") val creditLines: List<CreditLine>,
)
