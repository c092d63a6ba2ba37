/*
 * Maps one product line of a create-return request, with its quantity and requested reason.
 */
package com.pellavio.app.brilelor2.features.returns.model

import com.google.gson.annotations.SerializedName

data class ReturnLine(
    @SerializedName("product_id")
    val productId: String,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("req_reason")
    val reqReason: String
)
