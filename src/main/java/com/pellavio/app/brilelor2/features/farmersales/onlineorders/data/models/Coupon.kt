/*
 * Coupon with an optional code and an optional discount. The discount is kept as a string rather
 * than a number, and either field may be absent or null.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "code") val code: String?,
    @Json(name = "discount") val discount: String?
)
