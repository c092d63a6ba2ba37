/*
 * A suspend effect body that listens to the view model's shouldRefreshList flow only while the
 * lifecycle is at least STARTED. It refreshes the paged list on each emission through
 * ProductListCollector.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.compose.LazyPagingItems
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import kotlinx.coroutines.CoroutineScope

internal class ProductListFlowEffect(private val viewModel: ProductCatalogViewModel, private val lifecycle: Lifecycle, private val productList: LazyPagingItems<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val refreshFlow = viewModel.shouldRefreshList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        // collect suspends until the surrounding coroutine is cancelled, so listening lasts for
        // the effect's whole lifetime.
        refreshFlow.collect(ProductListCollector(productList))
    }
}
