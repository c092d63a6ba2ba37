/*
 * Holds one coupon's code and its discount, both kept as text.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class CouponEntity(
    val code: String,
    val discount: String
)
