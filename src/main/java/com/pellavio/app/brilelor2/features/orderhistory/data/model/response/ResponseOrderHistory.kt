/*
 * Holds one order-history record parsed from JSON by Moshi, mapping keys like deliveries and
 * pre_order_ref_id onto different property names.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing source key falls back to SAP, while a missing date, id, order_total or either flag
 * makes Moshi parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ResponseOrderHistory(
    @Json(name = "source") val src: String = "SAP",
    @Json(name = "date") val date: Double,
    @Json(name = "id") val id: String,
    @Json(name = "pre_order_ref_id") val orderRefId: String?,
    @Json(name = "is_cancellable") val isCancellable: Boolean,
    @Json(name = "name") val name: String?,
    @Json(name = "negotiation_available") val negotiationAvailable: Boolean,
    @Json(name = "order_total") val orderTotal: Double,
    @Json(name = "deliveries") val products: List<Product>?,
    @Json(name = "pickings") val pickings: List<Picking>?
)
