/*
 * One hyper-local filter option; unlike the brand and category options, isSelected has no default.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

data class CatalogProductHyperLocalState(
    override val id: String,
    override val name: String,
    override var isSelected: Boolean
) : CatalogFilterState(id, name, isSelected)
