/*
 * Loads sale products page by page for the Paging library, and can page both backward and forward.
 * The result of each apiCall becomes either a page of items or an error. The response's own flags
 * decide which neighbouring pages exist.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException

class SaleProductsPagingSource(private val apiCall: (suspend (Int?) -> ApiResult<*>)) :
    PagingSource<Int, Any>() {

    /**
     * Returning null makes a refresh restart at the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing key means the first load, so it starts at key 1.
        val page = params.key ?: 1
        // Paging keys start at 1, the API's page index at 0
        return when (val result = apiCall(page - 1)) {
            is ApiResult.Failure -> LoadResult.Error(IOException())
            is ApiResult.Success -> {
                // If the call succeeds but returns null data, the result is reported as an error,
                // the same as a failed call.
                val data = result.data as PaginationResponseWithFlags<Any>?
                if (data != null) {
                    // For example, key 3 requests API index 2; if both flags are set, prevKey is 2
                    // and nextKey is 4. On the first page the API's hasPreviousPage should be
                    // false, which keeps prevKey null.
                    LoadResult.Page(
                        data = data.items,
                        prevKey = if (data.hasPreviousPage) page - 1 else null,
                        nextKey = if (data.hasNextPage) page + 1 else null
                    )
                } else
                    LoadResult.Error(IOException())
            }
        }
    }
}
