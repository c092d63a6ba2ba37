/*
 * Immutable value holder for one product entry: identifiers, text and prices as strings, some of
 * them nullable, plus three optional Attribute entries.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

data class HomeProductWidgetItemViewData(
    val productId: String,
    val brand: String,
    val templateId: String,
    val name: String,
    val category: String,
    val subCategory: String,
    val image: String,
    val attribute: String,
    val price: String,
    val unitPrice: String?,
    val uom: String?,
    val bestPrice: String?,
    val topAttribute: Attribute?,
    val bottomAttribute: Attribute?,
    val fomoLabelAttribute: Attribute?
): NewHomeWidgetItemViewData {
    /**
     * Equality is value-based, so attributes with the same icon, position and text compare equal.
     */
    data class Attribute(
        val icon: String?,
        val displayPosition: String,
        val text: String
    )
}
