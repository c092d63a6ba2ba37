/*
 * Fetches one page of online orders for the given list state. It picks the online-orders or the
 * order-request use case by isSaleLossScreen and passes the same filter values to either one.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrderRequestUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrdersUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListViewModelState
import com.pellavio.app.brilelor2.model.ApiResult

/** Loads one page of orders, from the order-request source on the sale-loss screen. */
internal class PagingSourceLambda(
    private val state: OrderListViewModelState,
    private val model: OnlineOrdersViewModel,
) : suspend (Int) -> ApiResult {
    override suspend operator fun invoke(page: Int): ApiResult {
        // Both branches pass the same arguments in the same order: page, status filter, the time
        // filter as a date and as a timestamp, and the order type. A change to how filters are
        // sent must be made in both calls.
        val res = if (!state.isSaleLossScreen) {

            val useCase: GetOnlineOrdersUseCase = model.getOnlineOrdersUseCase
            useCase.invoke(
                page,
                state.selectedStatusFilter,
                model.getFormattedDate(state.selectedTimeFilter),
                model.formatTimestamp(state.selectedTimeFilter),
                model.getOnlineOrderType()
            )
        } else {
            val useCase: GetOnlineOrderRequestUseCase = model.getOnlineOrderRequestUseCase
            useCase.invoke(
                page,
                state.selectedStatusFilter,
                model.getFormattedDate(state.selectedTimeFilter),
                model.formatTimestamp(state.selectedTimeFilter),
                model.getOnlineOrderType()
            )
        }
        // The result goes to the view model before it is returned, so the view model handles each
        // page response as well as the paging caller.
        model.handleApiResult(res)
        return res
    }
}
