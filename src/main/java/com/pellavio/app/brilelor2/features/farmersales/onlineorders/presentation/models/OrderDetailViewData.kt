/*
 * Holds one order line's display fields as Parcelable data so it can travel in a Bundle; only
 * productImage can be reassigned after construction.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailViewData(
    val id: Long,
    val productName: String,
    val price: String,
    val discount: String,
    val quantity: Int,
    val status: String,
    val productVariant: Long,
    var productImage: String,
    val attributeName: String,
) : Parcelable
