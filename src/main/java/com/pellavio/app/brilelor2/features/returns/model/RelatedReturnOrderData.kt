/*
 * Maps one related return order entry; date and return quantity arrive as strings and are kept
 * unparsed here.
 */
package com.pellavio.app.brilelor2.features.returns.model

import com.google.gson.annotations.SerializedName

data class RelatedReturnOrderData(
    @SerializedName("return_order_id")
    val returnOrderId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("return_quantity")
    val returnQty: String,

    @SerializedName("reason")
    val reason: String
)
