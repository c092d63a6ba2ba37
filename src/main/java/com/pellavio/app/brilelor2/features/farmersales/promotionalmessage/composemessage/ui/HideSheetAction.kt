/*
 * Hides a modal bottom sheet from a plain callback by launching its suspending hide call in the
 * given coroutine scope.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Invoke returns at once, and the sheet closes later inside the launched coroutine.
        coroutineScope.launch { sheetState.hide() }
    }
}
