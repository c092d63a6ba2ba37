/*
 * Holds one picking record read from JSON, with each property bound to its snake_case key;
 * rescheduled and state may be null, and all other properties are required.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Picking (
    @Json(name = "date")
    val date: Double,

    @Json(name = "name")
    val name: String,

    @Json(name = "picking_id")
    val pickingId: String,

    @Json(name = "rescheduled")
    val rescheduled: Boolean?,

    @Json(name = "state")
    val state: String?,

    @Json(name = "stock_moves")
    val stockMoves: List<StockMove>,

    @Json(name = "type")
    val type: String,

    @Json(name = "partner_id")
    val partnerId: String
)
