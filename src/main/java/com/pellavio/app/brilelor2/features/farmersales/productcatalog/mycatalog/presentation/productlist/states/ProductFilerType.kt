package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

/**
 * The tab shown in the product filter sheet.
 */
sealed interface ProductFilerType {
    object Category : ProductFilerType
    object Brand : ProductFilerType
    object HyperLocal : ProductFilerType
}
