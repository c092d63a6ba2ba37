package com.pellavio.app.brilelor2.features.returns.model

import gd.c_2

/**
 * next and previous may be null; returnableQty is an Int, unlike the String returnQty in
 * RelatedReturnOrderData.
 */
data class RelatedReturnOrder(
    @c_2("count")
    val count: Int,

    @c_2("next")
    val next: String?,

    @c_2("previous")
    val previous: String?,

    @c_2("results")
    val results: List<RelatedReturnOrderData>,

    @c_2("is_returnable")
    val isReturnable: Boolean,

    @c_2("returnable_qty")
    val returnableQty: Int
)
