/*
 * A no-argument callback that hides the given modal bottom sheet, usable from code that cannot
 * suspend.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the bottom sheet: coroutineScope.launch { sheetState.hide() }
 */
class HideSheetOnDismissAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    /**
     * The launch returns immediately; the suspending hide animates the sheet closed inside
     * coroutineScope, so it stops if that scope is cancelled.
     */
    override fun invoke() {
        coroutineScope.launch { sheetState.hide() }
    }
}
