package com.pellavio.app.brilelor2.features.returns.model

import gd.c_2

/**
 * The return quantity is held as a String, not an Int as in ReturnLine.
 */
data class RelatedReturnOrderData(
    @c_2("return_order_id")
    val returnOrderId: String,

    @c_2("status")
    val status: String,

    @c_2("date")
    val date: String,

    @c_2("return_quantity")
    val returnQty: String,

    @c_2("reason")
    val reason: String
)
