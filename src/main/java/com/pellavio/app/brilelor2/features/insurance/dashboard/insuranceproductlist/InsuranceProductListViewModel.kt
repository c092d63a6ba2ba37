/*
 * Exposes one paged product flow whose sources read the current search term on each load; updating
 * the term invalidates the latest source, so the Pager builds a fresh one.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper

class InsuranceProductListViewModel(
    private val getInsuranceProductUseCase: GetInsuranceProductUseCase,
    private val mapper: InsuranceDashboardMapper,
) : ViewModel() {
    /**
     * Latest source built by the Pager, kept so updateSearchTerm can invalidate it; null until the
     * flow first loads.
     */
    private var pagingSource: ProductListPagingSource? = null
    var searchTerm: String? = null
        private set

    private fun getProductListPagingData() =
        Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = { getProductListPagingSource() },
        ).flow

    private fun getProductListPagingSource(): ProductListPagingSource {
        return ProductListPagingSource(
            apiCall = { page, pageSize ->
                getInsuranceProductUseCase.fetchProductList(page, pageSize, searchTerm)
            },
            responseMapper = { response ->
                mapper.mapSkuList(response?.results)
            },
        ).also {
            pagingSource = it
        }
    }

    /**
     * Lazy, so the ViewModel creates a single flow on first access.
     */
    val productList by lazy {
        getProductListPagingData()
    }

    fun updateSearchTerm(searchTerm: String) {
        this.searchTerm = searchTerm
        // Before any source exists this call does nothing, and the new term applies to the first
        // load.
        pagingSource?.invalidate()
    }
}
