/*
 * A no-argument callback that hides a modal bottom sheet from UI code that cannot suspend.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the bottom sheet: coroutineScope.launch { sheetState.hide() }
 */
class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    /**
     * hide suspends until the sheet animation ends, so it runs in a launched coroutine and invoke
     * returns at once.
     */
    override fun invoke() {
        coroutineScope.launch { sheetState.hide() }
    }
}
