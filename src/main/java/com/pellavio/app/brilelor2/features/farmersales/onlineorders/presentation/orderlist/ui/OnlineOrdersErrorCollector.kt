/*
 * Reacts to each emitted error message by opening the failure screen and then hiding the bottom
 * sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class OnlineOrdersErrorCollector(
    private val navigateToFailureScreen: (String, Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleError(value)
    }

    private suspend fun handleError(message: String) {
        navigateToFailureScreen(message, false)
        // Hiding is launched in the outer scope, so emit returns without waiting for the sheet
        // animation to finish.
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
