/*
 * Carries one payment record, with its date, amount and transaction id all kept as JSON strings.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class SecurityAmountDetails(
    @SerializedName("payment_date")
    val paymentDate: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("transaction_id")
    val transactionId: String
)
