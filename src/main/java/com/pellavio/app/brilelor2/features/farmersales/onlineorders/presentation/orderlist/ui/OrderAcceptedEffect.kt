package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderAcceptedEffect(
    private val viewModel: OnlineOrdersViewModel,
    private val navigateToSuccessScreen: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun collectOrderAccepted() {
        // Suspends for as long as collection runs. sheetState.hide() is launched separately, so each
        // event's handling does not wait for it.
        viewModel.orderAcceptedEvent.collect {
            navigateToSuccessScreen(it)
            coroutineScope.launch { sheetState.hide() }
        }
    }
}
