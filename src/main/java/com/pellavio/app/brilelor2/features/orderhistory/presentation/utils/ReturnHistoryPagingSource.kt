/*
 * Pages return history through several backends in turn: IB (sent as DISPATCH) or SAP first, then
 * SAP, ODOO open and ODOO closed orders. AtomicBoolean flags on the instance mark the active
 * source, and each load reads them to pick orderType and orderStatus. When a page comes back
 * short, load clears that flag, sets the next one and restarts the key at 1. The flags carry over
 * between loads, so loads must run one after another.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.atomic.AtomicBoolean

internal class ReturnHistoryPagingSource(
    private val apiCall: suspend (pageIndex: Int, pageSize: Int, orderType: String, orderStatus: String?) -> Pair<Boolean, List<Any>>,
    private val pageSize: Int = 10,
    private val responseMapper: (List<Any>) -> List<Any>,
    private val isOdooDeprecated: Boolean,
    startWithIb: Boolean,
) : PagingSource<Int, Any>() {
    private val fromOdooOpen = AtomicBoolean(false)
    private val fromSap = AtomicBoolean(!startWithIb)
    private val fromIb = AtomicBoolean(startWithIb)
    private val fromOdooClose = AtomicBoolean(false)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val orderType = when {
            fromOdooOpen.get() || fromOdooClose.get() -> "ODOO"
            fromIb.get() -> "DISPATCH"
            else -> "SAP"
        }
        val orderStatus = when {
            fromOdooOpen.get() -> "open"
            fromOdooClose.get() -> "closed"
            else -> null
        }
        val (isLastPage, data) = apiCall(
            page,
            pageSize,
            orderType,
            orderStatus
        )
        // Only a full page counts as more data: with pageSize 10, 10 items keep this source, while
        // 7 or 0 move on to the next.
        val next = data.isNotEmpty() && data.size >= pageSize

        // When a source runs out, switch to the next one (IB -> SAP -> ODOO open -> ODOO closed) from page 1
        val nextKey: Int? = when {
            fromIb.get() && !next -> {
                fromIb.set(false);
                fromSap.set(true); 1
            }

            fromSap.get() && !next -> {
                fromSap.set(false)
                // When isOdooDeprecated, SAP running short returns null and paging ends there.
                if (!isOdooDeprecated) {
                    fromOdooOpen.set(true)
                    1
                } else null
            }

            fromOdooOpen.get() && !next -> {
                fromOdooOpen.set(false)
                fromOdooClose.set(true); 1
            }

            // ODOO closed has no switch branch, so its short page ends paging; a full page also
            // stops here when apiCall reports isLastPage.
            next && isLastPage.not() -> page + 1
            else -> null
        }
        return LoadResult.Page(
            data = responseMapper(data),
            null,
            nextKey = nextKey
        )
    }

    /**
     * Returning true lets key 1 be loaded again for each new source without Paging rejecting the
     * repeated key.
     */
    override val keyReuseSupported: Boolean
        get() = true
}
