package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.material.ModalBottomSheetState

private suspend fun closeSheet(
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Suspends while the sheet animates closed, so call it from a coroutine.
    modalBottomSheetState.hide()
}
