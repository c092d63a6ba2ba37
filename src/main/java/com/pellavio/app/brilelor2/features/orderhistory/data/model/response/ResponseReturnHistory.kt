/*
 * Describes one returned-item record as read from JSON, pairing each Kotlin property with its
 * snake_case wire key through the Json annotations; the adapter in this package builds and writes
 * it field by field.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Six properties are non-null (returnDate, productId, productName, totalPrice, totalQty, source),
 * so JSON that lacks any of them or sets one to null cannot produce an instance; every other
 * property becomes null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseReturnHistory(
    @param:Json(name = "return_date") val returnDate: Double,
    @param:Json(name = "return_update_date") val updateDate: Double?,
    @param:Json(name = "return_order_id") val sapId: String?,
    @param:Json(name = "id") val odooId: String?,
    @param:Json(name = "product_brand") val productBrand: String?,
    @param:Json(name = "product_id") val productId: String,
    @param:Json(name = "product_image") val productImageUrl: String?,
    @param:Json(name = "product_name") val productName: String,
    @param:Json(name = "pack_type") val packType: String?,
    @param:Json(name = "status") val status: String?,
    @param:Json(name = "total_price") val totalPrice: Double,
    @param:Json(name = "total_qty") val totalQty: Int,
    @param:Json(name = "price_unit") val unitPrice: Double?,
    @param:Json(name = "return_lines") val returnLines: List<ResponseReturnLines?>?,
    @param:Json(name = "source") val source: String,
    @param:Json(name = "so_number") val soNumber: String?,
    @param:Json(name = "bundle") val bundle: ResponseBundle?,
    @param:Json(name = "issue_description") val issueDescription: String?,
    @param:Json(name = "return_attachment_url") val returnAttachmentUrl: List<ResponseReturnAttachment?>?,
)
