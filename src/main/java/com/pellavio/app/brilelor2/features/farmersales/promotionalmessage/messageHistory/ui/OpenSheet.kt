/*
 * Shows the bottom sheet; as a suspend call it must run in a coroutine.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.material.ModalBottomSheetState

private suspend fun openSheet(
    modalBottomSheetState: ModalBottomSheetState,
) {
    modalBottomSheetState.show()
}
