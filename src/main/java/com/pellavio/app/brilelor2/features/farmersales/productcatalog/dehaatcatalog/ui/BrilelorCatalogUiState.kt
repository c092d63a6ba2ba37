/*
 * Holds the immutable state of the catalog screen: the search text, a selection flag and the
 * selected product, with defaults for an empty screen that has no selection.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView

data class BrilelorCatalogUiState(
    val searchKeyword: String = "",
    val isProductSelected: Boolean = false,
    val selectedProduct: BrilelorCatalogProductView? = null
)
