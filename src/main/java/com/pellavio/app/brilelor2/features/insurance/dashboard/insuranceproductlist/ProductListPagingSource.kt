/*
 * Loads products forward, page by page, through an injected API call and mapper, numbering pages
 * from STARTING_INDEX.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList
import result.ApiResult
import java.io.IOException

class ProductListPagingSource(
    private val apiCall: suspend (pageNumber: Int, pageSize: Int) -> ApiResult<ResponseSkuList>,
    private val pageSize: Int = PAGE_SIZE,
    private val responseMapper: (response: ResponseSkuList?) -> List<Product>,
) : PagingSource<Int, Product>() {

    companion object {
        private const val STARTING_INDEX = 1
        private const val PAGE_SIZE = 10
    }

    /**
     * Null means every refresh, including one after invalidate, starts again from STARTING_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // Only the first load has no key, so it requests page 1.
        val pageNumber = params.key ?: STARTING_INDEX
        return when (val result = apiCall(pageNumber, pageSize)) {
            is ApiResult.Success -> {
                val data = result.data
                LoadResult.Page(
                    data = responseMapper(data),
                    prevKey = null,
                    // Another page only when this one is full and the server reports more
                    nextKey = if (data?.results?.isEmpty() != true && data?.results?.size.intOrZero() >= pageSize && data?.next != null) {
                        pageNumber.inc()
                    } else {
                        null
                    },
                )
            }

            is ApiResult.Failure -> {
                // The failure's details are not passed on; the Pager only sees a plain
                // IOException.
                LoadResult.Error(throwable = IOException())
            }
        }
    }
}
