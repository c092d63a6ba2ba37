/*
 * Holds one product entry of a home widget response as Gson maps it, binding each JSON key through
 * @SerializedName and reading the nested "attributes" array into Attribute items.
 */
package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import com.google.gson.annotations.SerializedName

/**
 * Implementing ResponseHomeWidgetItem lets this product entry be handled alongside other home
 * widget item types.
 */
data class ResponseProductTypeWidget(
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("sub_category")
    val subCategory: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("attribute")
    val attribute: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("attributes")
    val attributes: List<Attribute>?,
    @SerializedName("unit_price")
    val unitPrice: String,
    @SerializedName("uom")
    val uom: String?,
    @SerializedName("best_price")
    val bestPrice: String?
) : ResponseHomeWidgetItem {
    /**
     * Each attribute pairs an icon with text and keeps its display position as a raw string; any
     * of the three may be absent.
     */
    data class Attribute(
        @SerializedName("icon")
        val icon: String?,

        @SerializedName("display_position")
        val displayPosition: String?,

        @SerializedName("text")
        val text: String?
    )

}
