package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * With both defaults, an item carries an empty viewType and null item.
 */
data class SellToFarmerDashboardResponseItem(
    @c_2("view_type")
    val viewType: String = "",
    @c_2("item")
    val item: Any? = null
)
