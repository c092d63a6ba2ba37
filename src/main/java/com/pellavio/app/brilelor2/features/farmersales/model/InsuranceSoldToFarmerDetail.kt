package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * Cost is kept as text, so parse it before any arithmetic; quantity is a whole Int.
 */
@Parcelize
data class InsuranceSoldToFarmerDetail(
    @c_2("order_details")
    val orderId: Long,
    @c_2("policy_name")
    val name: String,
    @c_2("cost_to_farmer")
    val costToFarmer: String,
    @c_2("units_purchased")
    val quantity: Int
) : Parcelable
