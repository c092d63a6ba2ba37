package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceSoldToFarmer(
    @c_2("policy_order_details")
    val insuranceDetails: List<InsuranceSoldToFarmerDetail>
) : Parcelable
