/*
 * Carries the last selling price, parsed from last_sell_price as an Int.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class LastSellingPriceResponse(
    @SerializedName("last_sell_price")
    val lastSellingPrice: Int
)
