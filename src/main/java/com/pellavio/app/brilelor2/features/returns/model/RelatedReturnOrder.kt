/*
 * Maps one page of related return orders with its count and next and previous links, plus whether
 * anything is still returnable and how much.
 */
package com.pellavio.app.brilelor2.features.returns.model

import com.google.gson.annotations.SerializedName

data class RelatedReturnOrder(
    @SerializedName("count")
    val count: Int,

    @SerializedName("next")
    val next: String?,

    @SerializedName("previous")
    val previous: String?,

    @SerializedName("results")
    val results: List<RelatedReturnOrderData>,

    @SerializedName("is_returnable")
    val isReturnable: Boolean,

    @SerializedName("returnable_qty")
    val returnableQty: Int
)
