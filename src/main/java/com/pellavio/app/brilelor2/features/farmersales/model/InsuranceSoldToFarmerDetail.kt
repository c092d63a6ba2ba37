/*
 * One sold policy row read by Gson; the JSON key order_details fills orderId, and costToFarmer
 * stays text rather than a number.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceSoldToFarmerDetail(
    @SerializedName("order_details")
    val orderId: Long,
    @SerializedName("policy_name")
    val name: String,
    @SerializedName("cost_to_farmer")
    val costToFarmer: String,
    @SerializedName("units_purchased")
    val quantity: Int
) : Parcelable
