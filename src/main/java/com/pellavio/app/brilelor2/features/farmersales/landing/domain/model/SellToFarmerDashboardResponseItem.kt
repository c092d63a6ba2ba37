/*
 * Gson model for one dashboard entry: a view_type string and an untyped item payload.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class SellToFarmerDashboardResponseItem(
    @SerializedName("view_type")
    val viewType: String = "",
    @SerializedName("item")
    val item: Any? = null
)
