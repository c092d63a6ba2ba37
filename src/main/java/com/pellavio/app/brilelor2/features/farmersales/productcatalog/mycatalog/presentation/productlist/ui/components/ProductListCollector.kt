/*
 * Collects a Boolean flow and answers every emission, true or false, by refreshing the paged
 * product list through refreshList.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListCollector(private val productList: LazyPagingItems<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        refreshList(value)
    }

    suspend fun refreshList(value: Boolean) {
        productList.refresh()
    }
}
