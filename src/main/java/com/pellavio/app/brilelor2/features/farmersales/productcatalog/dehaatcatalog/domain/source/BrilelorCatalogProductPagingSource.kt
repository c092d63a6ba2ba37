/*
 * Turns a suspend call that fetches one page into a Paging 3 source of catalog products, keyed by
 * page numbers that start at 1. Each load converts its key to the API's zero-based page. A failure
 * or a missing body becomes an error. Otherwise the response's previous and next flags decide the
 * neighbouring keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.model.ApiResult

import java.io.IOException

class BrilelorCatalogProductPagingSource(
    private val apiCall: suspend (Int) -> ApiResult<PaginationResponseWithFlags<BrilelorCatalogProduct>>,
) : PagingSource<Int, BrilelorCatalogProduct>() {
    override fun getRefreshKey(state: PagingState<Int, BrilelorCatalogProduct>): Int? {
        // With a null refresh key, a reload after invalidation starts again at the first page, not
        // near the current scroll position.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrilelorCatalogProduct> {
        // The first load and every refresh get a null key, so they ask the API for page 0.
        val currentPage = params.key ?: 1

        // The API pages are zero-based while paging keys start at 1
        return when (val response = apiCall.invoke(currentPage - 1)) {
            is ApiResult.Failure -> {
                LoadResult.Error(IOException())
            }

            is ApiResult.Success -> {
                val paginationResponse = response.data
                if (paginationResponse == null) {
                    LoadResult.Error(IOException())
                } else {
                    LoadResult.Page(
                        data = paginationResponse.items,
                        prevKey = if (paginationResponse.hasPreviousPage) {
                            // For example, loading key 3 when a previous page exists gives prevKey
                            // 2, which later asks the API for page 1.
                            currentPage - 1
                        } else {
                            null
                        },
                        nextKey = if (!paginationResponse.hasNextPage) null else currentPage + 1,
                    )
                }

            }
        }
    }
}
