/*
 * Collects the view model's accept-order error events and routes each message through an
 * OnlineOrdersErrorCollector, which shows the failure screen and hides the sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeAcceptOrderErrors(
    viewModel: OnlineOrdersViewModel,
    navigateToFailureScreen: (String, Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // This call suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.acceptOrderErrorEvent.collect(
        collector = OnlineOrdersErrorCollector(
            navigateToFailureScreen = navigateToFailureScreen,
            coroutineScope = coroutineScope,
            sheetState = sheetState
        )
    )
}
