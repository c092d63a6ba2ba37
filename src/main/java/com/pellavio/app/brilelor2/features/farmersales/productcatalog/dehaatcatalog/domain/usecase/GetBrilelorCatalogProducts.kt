/*
 * Builds a flow of paged catalog products from the repository and passes filter and keyword
 * changes on to it. Each time the Pager's factory makes a new paging source, that source is saved.
 * refreshProductList can then invalidate it, and the Pager asks the factory for a fresh source.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.data.IBrilelorCatalogProductRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.source.BrilelorCatalogProductPagingSource

import kotlinx.coroutines.flow.Flow

class GetBrilelorCatalogProducts(
    val repository: IBrilelorCatalogProductRepository,
) {
    private fun getPagingSource(): BrilelorCatalogProductPagingSource {
        // The source has already made the page zero-based, so the repository gets the API page
        // number as is.
        return BrilelorCatalogProductPagingSource { page ->
            repository.getProducts(page)
        }.also { this.pagingSource = it }
    }

    private var pagingSource: BrilelorCatalogProductPagingSource? = null

    fun getSearchedProducts(): Flow<PagingData<BrilelorCatalogProduct>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            initialKey = null,
            pagingSourceFactory = { getPagingSource() }
        ).flow
    }

    /**
     * This does nothing until the flow has been collected, because pagingSource stays null until
     * the factory runs.
     */
    fun refreshProductList() = pagingSource?.invalidate()
    /**
     * These setters only forward to the repository; nothing in this class invalidates the source
     * after them.
     */
    fun updateBrandFilters(filters: Set<String>) = repository.updateBrandFilters(filters)
    fun updateCategoryFilters(filters: Set<String>) = repository.updateCategoryFilters(filters)
    fun updateSearchKeyword(searchKeyword: String) = repository.updateSearchKeyword(searchKeyword)
}
