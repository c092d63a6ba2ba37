/*
 * Groups the catalog filter screen's loading and error flags, its category, brand and hyper-local
 * options, the active filter type and two display switches.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The option lists are snapshot lists, so adding or removing items notifies Compose readers.
 */
data class CatalogFiltersState(
    var isLoading: Boolean = true,
    var isLoadingError: Boolean = false,
    var categories: SnapshotStateList<CatalogProductCategoryState> = mutableStateListOf(),
    var brands: SnapshotStateList<CatalogProductBrandState> = mutableStateListOf(),
    var hyperLocal: SnapshotStateList<CatalogProductHyperLocalState> = mutableStateListOf(),
    var filterType: ProductFilerType = ProductFilerType.Category,
    var isDCCatalogFilter: Boolean = false,
    var showCategoryFilter: Boolean = true
)
