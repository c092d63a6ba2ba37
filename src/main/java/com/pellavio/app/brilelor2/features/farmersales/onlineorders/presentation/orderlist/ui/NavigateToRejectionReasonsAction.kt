package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.runtime.State

/**
 * Navigates to the rejection reasons with the currently selected order:
 * - navigateToRejectionReasons(uiState.selectedOrderData)
 */
class NavigateToRejectionReasonsAction(
    private val navigateToRejectionReasons: (UiOrderDataModel) -> Unit,
    private val uiState: State<OnlineOrdersUiState>
) : () -> Unit {

    override fun invoke() {
        // The state is read at click time, so the order selected when tapped is passed.
        navigateToRejectionReasons(getUiState(uiState).selectedOrderData)
    }
}
