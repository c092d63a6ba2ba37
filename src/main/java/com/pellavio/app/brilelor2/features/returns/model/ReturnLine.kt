package com.pellavio.app.brilelor2.features.returns.model

import gd.c_2

/**
 * quantity is an Int, and reqReason is a required non-null String.
 */
data class ReturnLine(
    @c_2("product_id")
    val productId: String,

    @c_2("quantity")
    val quantity: Int,

    @c_2("req_reason")
    val reqReason: String
)
