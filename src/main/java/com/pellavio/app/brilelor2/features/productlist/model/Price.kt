/*
 * Pairs an invoiced price with an original price, both as Double.
 */
package com.pellavio.app.brilelor2.features.productlist.model

data class Price(
    val invoicedPrice: Double,
    val originalPrice: Double
)
