/*
 * Loads online orders for Paging 3, one page at a time, going forward only. Each load calls the
 * supplied API function with a page number starting at 1 and maps the entity results to view data
 * with the supplied mapper. A next page is offered only while the response reports one.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderListEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.model.ApiResult

import java.io.IOException

internal class OnlineOrdersPagingSource(
    private val apiCall: suspend (Int) -> ApiResult<OrderListEntity>,
    private val responseMapper: suspend (results: List<OnlineOrderEntity>) -> List<OnlineOrderViewData>
) :
    PagingSource<Int, OnlineOrderViewData>() {

    /**
     * Returning null makes a refresh load with no key, so it restarts from page 1 rather than near
     * the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, OnlineOrderViewData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlineOrderViewData> {
        // The first load has no key, so it asks for page 1.
        val pageNumber = params.key ?: 1
        return when (val response = apiCall(pageNumber)) {
            is ApiResult.Failure ->
                return LoadResult.Error(IOException())

            is ApiResult.Success -> {
                response.data?.let {
                    LoadResult.Page(
                        data = responseMapper(it.results),
                        prevKey = null,
                        nextKey = run { if (it.next == null) null else pageNumber + 1 }
                    )
                } ?: run {
                    // A success that carries no data is reported as the same error as a failed
                    // call.
                    LoadResult.Error(IOException())
                }
            }
        }
    }
}
