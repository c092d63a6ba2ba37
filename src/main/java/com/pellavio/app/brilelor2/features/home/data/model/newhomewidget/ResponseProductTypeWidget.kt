package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import gd.c_2

/**
 * Every field may be null except unitPrice, and prices are strings, so callers must parse them
 * before doing arithmetic.
 */
data class ResponseProductTypeWidget(
    @c_2("product_id")
    val productId: String?,
    @c_2("brand")
    val brand: String?,
    @c_2("template_id")
    val templateId: String?,
    @c_2("name")
    val name: String?,
    @c_2("category")
    val category: String?,
    @c_2("sub_category")
    val subCategory: String?,
    @c_2("image")
    val image: String?,
    @c_2("attribute")
    val attribute: String?,
    @c_2("price")
    val price: String?,
    @c_2("attributes")
    val attributes: List<Attribute>?,
    @c_2("unit_price")
    val unitPrice: String,
    @c_2("uom")
    val uom: String?,
    @c_2("best_price")
    val bestPrice: String?
) : ResponseHomeWidgetItem {
    /**
     * displayPosition is a String, so ordering by it compares text unless it is parsed first.
     */
    data class Attribute(
        @c_2("icon")
        val icon: String?,

        @c_2("display_position")
        val displayPosition: String?,

        @c_2("text")
        val text: String?
    )

}
