/*
 * Gson request body for saving a POS payment: raw response map as server_side_data, plus payment
 * mode id and type name.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class SavePosPaymentRequest(
    @SerializedName("server_side_data")
    val rawResponse: Map<String,Any>,
    @SerializedName("payment_mode")
    val paymentModeId: Long,
    @SerializedName("payment_type_name")
    val paymentTypeName: String
)
