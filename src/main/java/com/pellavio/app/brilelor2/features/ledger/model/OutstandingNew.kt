/*
 * Receives the outstanding block of the ledger JSON, which Gson maps through snake_case keys.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.SummaryItem

import com.google.gson.annotations.SerializedName

data class OutstandingNew(
    @SerializedName("outstanding_amount") val outstandingAmount: Double,
    @SerializedName("is_pay_now_enabled") val isPayNowEnabled: Boolean,
    @SerializedName("outstanding_details") val outstandingDetails: List<SummaryItem>?,
    @SerializedName("credit_lines") val creditLines: List<CreditLine>?
)
