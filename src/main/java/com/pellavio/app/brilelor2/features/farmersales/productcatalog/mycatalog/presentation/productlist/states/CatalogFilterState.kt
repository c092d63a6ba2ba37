package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

/**
 * One checkable option of the catalog filter (a brand, a category or an online status).
 */
abstract class CatalogFilterState(
    open val id: String,
    open val name: String,
    open var isSelected: Boolean,
)
