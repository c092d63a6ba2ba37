/*
 * Reads a response whose transaction details sit inside a top-level data object.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class VpaTransactionResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Every field is nullable, so callers must handle keys absent from the JSON.
     */
    data class Data(
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("transaction_id")
        val transactionId: String?,
        @SerializedName("transaction_ref_id")
        val transactionRefId: String?,
        @SerializedName("status")
        val status: String?,
    )
}
