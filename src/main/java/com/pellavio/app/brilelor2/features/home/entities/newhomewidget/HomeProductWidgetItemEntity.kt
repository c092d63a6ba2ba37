/*
 * Holds one product item's ids, naming, category, image and price fields, all as nullable strings,
 * plus an optional list of nested attributes.
 */
package com.pellavio.app.brilelor2.features.home.entities.newhomewidget

data class HomeProductWidgetItemEntity(
    val productId: String?,
    val brand: String?,
    val templateId: String?,
    val name: String?,
    val category: String?,
    val subCategory: String?,
    val image: String?,
    val attribute: String?,
    val price: String?,
    val attributes: List<Attribute>?,
    val unitPrice: String?,
    val uom: String?,
    val bestPrice: String?,
) : NewHomeWidgetItemEntity {
    /**
     * Each attribute pairs an optional icon and text with a display position, which is kept as a
     * string.
     */
    data class Attribute(
        val icon: String?,
        val displayPosition: String?,
        val text: String?,
    )
}
