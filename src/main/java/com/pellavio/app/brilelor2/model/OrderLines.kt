/*
 * Describes one order line read from JSON and serves as TemplateData, so list diffing can tell its
 * rows apart and detect changes.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class OrderLines(

    @SerializedName("price_unit")
    val priceUnit: Float,

    @SerializedName("initial_price_unit")
    val initialPriceUnit: Float? = null,

    @SerializedName("product_id")
    val productId: Int,

    @SerializedName("product_image")
    val productImage: String,

    @SerializedName("product_name")
    val productName: String,

    @SerializedName("product_qty")
    val productQty: Int,

    @SerializedName("sale_line_id")
    val saleLineId: Int,

    @SerializedName("scheduled_date")
    val scheduledDate: Int,

    @SerializedName("variant_pack_label")
    val variantPackLabel: String,

    var imageUrl: String? = null,
) : TemplateData {
    /**
     * Two lines are the same item only when the other object is also an OrderLines with equal
     * productId and scheduledDate; any other TemplateData gives false.
     */
    override fun areItemsTheSame(comparator: TemplateData): Boolean {
        return ((comparator as? OrderLines)
            ?.let { it.productId == productId && it.scheduledDate == scheduledDate } ?: false)
    }

    /**
     * Contents compare only the name, quantity, exact float unit price and imageUrl, so a change
     * to initialPriceUnit or variantPackLabel alone reads as unchanged.
     */
    override fun areContentsTheSame(comparator: TemplateData): Boolean =
        ((comparator as? OrderLines)
            ?.let { it.productName == productName && it.productQty == productQty && it.priceUnit == priceUnit && it.imageUrl == imageUrl } ?: false)
}
