/*
 * Turns a page-numbered API call into a forward-only Paging source. Each load calls apiCall with
 * the page and page size, then passes the raw response to onResponse, then takes items from it
 * with parseDataList. Pages start at 1.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.common

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

abstract class BasePagingSourceWithResponse<D : Any, R>(
    private val apiCall: suspend (pageNumber: Int, pageSize: Int) -> R,
    private val pageSize: Int = 10,
    private val parseDataList: (page: Int, data: R) -> List<D>,
    private val onResponse: (suspend (page: Int, data: R) -> Unit) = { _, _ -> },
) : PagingSource<Int, D>() {
    // A null refresh key makes the load after a refresh start again at page 1.
    override fun getRefreshKey(state: PagingState<Int, D>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, D> {
        return try {
            val currentPage = params.key ?: 1
            val response = apiCall(currentPage, pageSize)
            onResponse(currentPage, response)
            val data = parseDataList(currentPage, response)
            // A next key is given only after a full page. With pageSize 10, 10 items leads to
            // currentPage + 1, while 7 items or none ends paging.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isNotEmpty() && data.size >= pageSize) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Exceptions from apiCall, onResponse or parseDataList become LoadResult.Error, which
            // Paging reports as a load error.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
