/*
 * Loads trip product pages by 1-based index through apiCall and maps each page with
 * responseMapper. A Failure result or null data becomes an IOException error, and paging never
 * goes backward.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException

internal class TripProductsPagingSource(
    private val apiCall: suspend (pageIndex: Int, pageSize: Int) -> ApiResult<List<Any>>,
    private val pageSize: Int = 10,
    private val responseMapper: (List<Any>) -> List<Any>,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val start = params.key ?: 1
        return when (val response = apiCall(
            start,
            pageSize,
        )) {
            is ApiResult.Failure -> LoadResult.Error(IOException())
            is ApiResult.Success -> {
                val data = response.data ?: return LoadResult.Error(IOException())
                LoadResult.Page(
                    data = responseMapper(data),
                    prevKey = null,
                    nextKey = if (data.isNotEmpty() && data.size >= pageSize) start + 1 else null,
                )
            }
        }
    }
}
