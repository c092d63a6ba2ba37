/*
 * Request body listing the order ids to cancel, sent under the key order_ids.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCancelBookings(
    @Json(name = "order_ids")
    val products: List<String>
)
