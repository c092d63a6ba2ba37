/*
 * Hides the given modal bottom sheet; must run inside a coroutine because hiding animates and
 * suspends.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
