/*
 * Loads a list one page at a time for the Paging library, moving forward only. Each load asks
 * apiCall for a page number starting at 1 and turns its result into either a page of items or an
 * error.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponse
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException

class FarmerTransactionPagingSource(
    private val apiCall: suspend (page: Int?) -> ApiResult<*>
) : PagingSource<Int, Any>() {

    /**
     * Returning null makes a refresh reload from page 1 instead of near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        return when (val result = apiCall(page)) {
            is ApiResult.Failure -> {
                LoadResult.Error(IOException())
            }

            is ApiResult.Success -> {
                val paginationResponse = result.data as PaginationResponse<Any>?
                if (paginationResponse == null) {
                    // A success with null data is reported the same way as an API failure.
                    LoadResult.Error(IOException())
                } else {
                    LoadResult.Page(
                        data = paginationResponse.items,
                        prevKey = null,
                        nextKey = if (paginationResponse.nextPageUrl != null) page + 1 else null
                    )
                }
            }
        }
    }

}
