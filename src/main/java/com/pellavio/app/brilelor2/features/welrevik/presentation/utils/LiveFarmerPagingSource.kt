/*
 * Turns a suspend API call taking (offset, page size) into a forward-only Paging source, passing
 * each raw list through responseMapper. The key is an offset that grows by pageSize; a failed call
 * becomes a LoadResult.Error, and a short or empty page ends paging.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.ApiResult
import java.io.IOException

class LiveFarmerPagingSource<T : Any, R : Any>(
    private val apiCall: suspend (Int, Int) -> ApiResult<List<T>>,
    private val pageSize: Int = PAGE_SIZE,
    private val responseMapper: (List<T>) -> List<R>

) : PagingSource<Int, R>() {

    /**
     * Returning null makes every refresh call load with a null key, so it restarts from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, R>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, R> {
        // Offset, not page number: the first load uses 0.
        val currentPage = params.key ?: 0
        return when (val result = apiCall(currentPage, pageSize)) {
            is ApiResult.Failure -> {
                // The failure's details are dropped; paging only sees a bare IOException.
                LoadResult.Error(IOException())
            }

            is ApiResult.Success -> {
                val data = result.data
                val responseData = responseMapper(data)
                // The check uses the raw list size before mapping. With pageSize 10 and key 20,
                // ten items give nextKey 30, while seven give null and loading stops.
                val nextKey = if (data.isNotEmpty() && data.size >= pageSize) {
                    currentPage + pageSize
                } else {
                    null
                }
                // prevKey is always null, so pages are only appended after the current one.
                LoadResult.Page(
                    data = responseData,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val STARTING_INDEX = 0
    }
}
