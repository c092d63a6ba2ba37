package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * The price is an Int, so fractional amounts cannot be represented here.
 */
data class LastSellingPriceResponse(
    @c_2("last_sell_price")
    val lastSellingPrice: Int
)
