/*
 * Refreshes the paged product list once each time this suspend block runs, in the shape of a
 * coroutine-scoped effect body.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

internal class ProductListRefreshEffect(private val productList: LazyPagingItems<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        productList.refresh()
    }
}
