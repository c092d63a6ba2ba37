/*
 * Generic base for paging sources whose API takes a page number and page size and returns data
 * paired with an error-body string. Each load passes the raw data to onResponse, turns it into
 * items with parseDataList, and only moves forward, because prevKey is always null.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class SearchedProductPagingSource<D : Any, R : Any>(
    private val apiCall: suspend (pageNumber: Int, pageSize: Int) -> Pair<D?, String?>,
    private val pageSize: Int = 10,
    private val parseDataList: (D?) -> List<R>,
    private val onResponse: suspend (pageNumber: Int, data: D?) -> Unit = { _, _ -> },
) : PagingSource<Int, R>() {

    override fun getRefreshKey(state: PagingState<Int, R>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        return when {
            // Recovers the anchored page's own number. A nextKey of 5 gives 4, and a lone prevKey
            // of 2 gives 3.
            page?.nextKey != null -> page.nextKey?.minus(1)
            page?.prevKey != null -> page.prevKey?.plus(1)
            else -> null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, R> {
        return try {
            val pageNumber = params.key ?: 1
            val (data, errorBody) = apiCall(pageNumber, pageSize)
            // Runs before parsing, even when data is null.
            onResponse(pageNumber, data)
            val list = parseDataList(data)
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isNotEmpty() && list.size >= pageSize && errorBody != null) {
                    pageNumber + 1
                } else {
                    null
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()

            // Any exception from the call, the callback or the parser ends up here.
            LoadResult.Error(e)
        }
    }
}
