/*
 * Request body for a POS transaction id. The amount is sent as a string under the key "amount".
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class PosPaymentTransactionIdRequest(
    @SerializedName("payment_type_name")
    val paxPaymentTypeName: String,

    val amount: String,

    @SerializedName("payment_mode")
    val paymentModeId: Long,
)
