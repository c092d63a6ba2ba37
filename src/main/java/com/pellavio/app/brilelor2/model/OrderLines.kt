package com.pellavio.app.brilelor2.model

import gd.c_2

data class OrderLines(

    @c_2("price_unit")
    val priceUnit: Float,

    @c_2("initial_price_unit")
    val initialPriceUnit: Float? = null,

    @c_2("product_id")
    val productId: Int,

    @c_2("product_image")
    val productImage: String,

    @c_2("product_name")
    val productName: String,

    @c_2("product_qty")
    val productQty: Int,

    @c_2("sale_line_id")
    val saleLineId: Int,

    @c_2("scheduled_date")
    val scheduledDate: Int,

    @c_2("variant_pack_label")
    val variantPackLabel: String,

    var imageUrl: String? = null,
) : TemplateData {
    /**
     * Identity is productId plus scheduledDate, so one product on two dates counts as two items.
     */
    override fun areItemsTheSame(comparator: TemplateData): Boolean {
        return ((comparator as? OrderLines)
            ?.let { it.productId == productId && it.scheduledDate == scheduledDate } ?: false)
    }

    /**
     * Only name, quantity, price and imageUrl are compared; changes to other fields go undetected.
     * imageUrl is mutable, so this result can change later.
     */
    override fun areContentsTheSame(comparator: TemplateData): Boolean =
        ((comparator as? OrderLines)
            ?.let { it.productName == productName && it.productQty == productQty && it.priceUnit == priceUnit && it.imageUrl == imageUrl } ?: false)
}
