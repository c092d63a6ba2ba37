/*
 * A no-argument callback that opens the rejection reasons for the order selected in the list
 * state.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState

/**
 * Navigates to the rejection reasons with the currently selected order:
 * - navigateToRejectionReasons(uiState.selectedOrderData)
 */
class NavigateToRejectionReasonsAction(
    private val navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    private val uiState: State<OrderListUiState>
) : () -> Unit {

    /**
     * Reads the State on each call rather than at construction, so a later selection is used; a
     * null selection is passed on unchanged.
     */
    override fun invoke() {
        navigateToRejectionReasons(uiState.value.selectedOrderData)
    }
}
