package com.pellavio.app.brilelor2.model

import com.google.gson.e_2

import gd.c_2

/**
 * productDetails is read from the product_details key.
 */
data class RecommendProductsDetails(
    @c_2("product_details")
val productDetails: e_2
)
