/*
 * Forward-only paging source that loads items by offset through apiCall and passes each successful
 * list through responseMapper before handing it to Paging. A failed call becomes a load error
 * without the failure's details. Because getRefreshKey returns null, a refresh always starts again
 * from offset zero.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.ApiResult
import java.io.IOException

class FarmerOverduePagingSource(
    private val apiCall: suspend (Int, Int) -> ApiResult<List<Any>>,
    private val pageSize: Int = PAGE_SIZE,
    private val responseMapper: (List<Any>) -> List<Any>,
) : PagingSource<Int, Any>() {

    companion object {
        private const val STARTING_INDEX = 0
        private const val PAGE_SIZE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val currentPage = params.key ?: STARTING_INDEX

        return when (val response = apiCall(currentPage, pageSize)) {
            is ApiResult.Failure -> LoadResult.Error(IOException())
            is ApiResult.Success -> {
                val data = response.data
                // The end check uses the unmapped list's size, not the mapped one; e.g. offset 20
                // returning 10 items gives next key 30.
                LoadResult.Page(
                    data = responseMapper(data),
                    prevKey = null,
                    // the key is an item offset, advanced by the page size
                    nextKey = if (data.isEmpty() || data.size < pageSize) null else currentPage + pageSize
                )
            }
        }
    }
}
