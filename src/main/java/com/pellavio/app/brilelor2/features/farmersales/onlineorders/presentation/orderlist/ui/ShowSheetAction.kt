/*
 * A zero-argument callback that opens the bottom sheet; because show suspends, it is launched in
 * the given scope and the callback returns before the sheet finishes showing.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
