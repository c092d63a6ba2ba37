/*
 * One category filter option with an id and name; it starts unselected unless isSelected is
 * passed.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

data class CatalogProductCategoryState(
    override val id: String,
    override val name: String,
    override var isSelected: Boolean = false
) : CatalogFilterState(id, name, isSelected)
