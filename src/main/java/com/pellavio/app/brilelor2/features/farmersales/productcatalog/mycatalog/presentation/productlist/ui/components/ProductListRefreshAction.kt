/*
 * Exposes a refresh of the paged product list as a plain () -> Unit callback that reloads the data
 * from its source.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.paging.compose.LazyPagingItems

internal class ProductListRefreshAction(private val productList: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() {
        productList.refresh()
    }
}
