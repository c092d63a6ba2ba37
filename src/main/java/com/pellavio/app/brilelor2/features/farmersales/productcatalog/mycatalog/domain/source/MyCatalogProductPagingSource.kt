/*
 * Adapts a page-number API call into a Paging source whose items are untyped. Paging keys start at
 * one, and the call receives the key minus one. The response's previous-page and next-page flags
 * decide whether neighbouring keys exist.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException

class MyCatalogProductPagingSource(
    private val apiCall: suspend (pageNumber: Int) -> ApiResult<PaginationResponseWithFlags<out Any>?>,
) : PagingSource<Int, Any>() {


    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        // The API counts pages from zero while the paging keys start at one
        return when (val result = apiCall(page - 1)) {
            is ApiResult.Failure -> {
                // The failure's response code and message are dropped here, leaving a bare
                // IOException.
                LoadResult.Error(IOException())
            }

            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    // Each neighbouring key is set only when its flag is true. For example, page 3
                    // with both flags set gives keys 2 and 4.
                    LoadResult.Page(
                        data = data.items,
                        prevKey = data.hasPreviousPage.takeIf { it }?.let { page - 1 },
                        nextKey = data.hasNextPage.takeIf { it }?.let { page + 1 },
                    )
                } else {
                    // A success with null data is also reported as a load error.
                    LoadResult.Error(IOException())
                }
            }
        }
    }
}
