/*
 * Supplies lender payments to Paging 3 as forward-only pages. Each load sends the current offset
 * and page size to apiCall, then maps the returned entities through responseMapper. A reply
 * shorter than a full page ends the list.
 */
package com.pellavio.app.brilelor2.features.disbursement.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.ApiResult
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderPayment
import java.io.IOException

/**
 * Loads pages through apiCall(key, pageSize). The key starts at 0 and advances by pageSize per
 * page (0, 10, 20 at the default size).
 */
class PaymentByLenderPagingSource(
    private val apiCall: suspend (Int, Int) -> ApiResult<List<LenderDisbursementEntity>>,
    private val pageSize: Int = PAGE_SIZE,
    private val responseMapper: (List<LenderDisbursementEntity>) -> List<LenderPayment>
) : PagingSource<Int, LenderPayment>() {

    companion object {
        private const val STARTING_INDEX = 0
        private const val PAGE_SIZE = 10
    }

    /**
     * Returning null means a refresh always starts again from STARTING_INDEX, not near the last
     * visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, LenderPayment>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LenderPayment> {
        // A null key marks the first load.
        val numberPage = params.key ?: STARTING_INDEX
        // Any Failure becomes LoadResult.Error with a new IOException carrying no message.
        return when(val response = apiCall(numberPage, pageSize)) {
            is ApiResult.Failure -> LoadResult.Error(IOException())
            is ApiResult.Success -> {
                // With pageSize 10, a reply of 7 items sets nextKey to null and stops paging,
                // while a full 10 items loaded at key 20 sets nextKey to 30. prevKey is always
                // null, so pages load only forwards.
                LoadResult.Page(
                    data = responseMapper(response.data),
                    prevKey = null,
                    nextKey = if (response.data.isEmpty() || response.data.size < pageSize) null else numberPage + pageSize
                )
            }
        }
    }
}
