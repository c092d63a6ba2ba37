/*
 * Response holding the transaction id, read from the JSON key "uuid".
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class PosTransactionIdResponse(
    @SerializedName("uuid")
    val id: String,
)
