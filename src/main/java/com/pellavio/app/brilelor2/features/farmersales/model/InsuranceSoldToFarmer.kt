/*
 * Wraps the policy_order_details list; Parcelize lets it, with its items, be put in Bundles and
 * Intents.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceSoldToFarmer(
    @SerializedName("policy_order_details")
    val insuranceDetails: List<InsuranceSoldToFarmerDetail>
) : Parcelable
