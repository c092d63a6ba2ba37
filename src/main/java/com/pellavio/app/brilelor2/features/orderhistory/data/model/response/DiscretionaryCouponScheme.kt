/*
 * Holds a cashback scheme read from JSON: a required cashback id and two optional unit prices,
 * mapped from snake_case keys.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscretionaryCouponScheme(
    @Json(name = "cashback_id")val cashbackId : String,
    @Json(name = "min_price_unit")val minPriceUnit : Double?,
    @Json(name = "new_price_unit")val newPriceUnit: Double?
)
