/*
 * Hides the given modal bottom sheet through a no-argument callback that needs no coroutine of its
 * own.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the bottom sheet: coroutineScope.launch { sheetState.hide() }
 */
class HideSheetOnSelectAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    /**
     * Launching in the supplied scope lets the suspending hide call finish after invoke has
     * already returned.
     */
    override fun invoke() {
        coroutineScope.launch { sheetState.hide() }
    }
}
