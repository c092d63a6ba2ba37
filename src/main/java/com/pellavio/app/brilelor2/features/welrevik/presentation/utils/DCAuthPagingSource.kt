/*
 * Abstract paging source over 1-based page numbers: each load calls apiCall with the page and
 * pageSize, reports the raw response to onResponse, and turns it into items with parseDataList.
 * Pages only go forward, and any exception, including one from the callbacks, becomes a load
 * error.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class DCAuthPagingSource(
    private val apiCall: suspend (Int, Int) -> Pair<Any?, String?>,
    private val pageSize: Int = 10,
    private val parseDataList: (Any?) -> List<Any>,
    private val onResponse: suspend (Int, Any?) -> Unit = { _, _ -> }
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage = params.key ?: 1
            val (response, pagingData) = apiCall(currentPage, pageSize)
            onResponse(currentPage, response)

            val data = parseDataList(response)
            // Continue only after a full page that also came with paging data; e.g. page 2
            // returning 10 of 10 items gives key 3, while 7 items ends paging.
            val nextKey =
                if (!data.isNullOrEmpty() && data.size >= pageSize && pagingData != null) currentPage + 1 else null

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
