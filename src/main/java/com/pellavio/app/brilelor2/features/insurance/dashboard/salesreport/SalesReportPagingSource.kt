/*
 * Loads sales report pages forward only by calling the injected apiCall with the page number and
 * page size, then turning each response into list items with responseMapper. A page gets a next
 * key only when it is full and the response carries a next value, and no previous key is ever
 * produced.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport
import result.ApiResult
import java.io.IOException

class SalesReportPagingSource(
    private val apiCall: suspend (page: Int, pageSize: Int) -> ApiResult<ResponseSalesReport>,
    private val pageSize: Int = PAGE_SIZE,
    private val responseMapper: (ResponseSalesReport?) -> List<Any>
)  : PagingSource<Int, Any>() {

    /**
     * No refresh key is computed, so a load with a null key starts from STARTING_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load has no key, so it asks for page 1.
        val nextPage = params.key ?: STARTING_INDEX
        return when(val response = apiCall(nextPage, pageSize)) {
            is ApiResult.Failure -> {
                // Any failed call becomes an error result holding a plain IOException.
                LoadResult.Error(IOException())
            }
            is ApiResult.Success -> {
                val data = response.data
                // A full page may be followed by another one; an empty page ends the list
                val hasNextPage  = if (data?.results?.isEmpty() == true) {
                    false
                }
                else {
                    // With pageSize 10, ten results give true and seven give false; a missing
                    // results list goes through intOrZero.
                    data?.results?.size.intOrZero() >= pageSize
                }

                // If full page 2 has next set, nextKey is 3; a short page or a null next ends
                // paging.
                return LoadResult.Page(
                    data= responseMapper.invoke(data),
                    prevKey = null,
                    nextKey = if (hasNextPage && data?.next != null) nextPage.plus(1)
                    else null
                )
            }
        }
    }

    companion object {
        private const val STARTING_INDEX = 1
        private const val PAGE_SIZE = 10
    }
}
