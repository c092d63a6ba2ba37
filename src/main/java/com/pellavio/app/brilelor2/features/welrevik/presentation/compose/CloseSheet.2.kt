package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * hide() suspends until the sheet is hidden, so this must run in a coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
