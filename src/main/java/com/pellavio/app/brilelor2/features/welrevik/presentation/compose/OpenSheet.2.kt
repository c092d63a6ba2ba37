package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * show() suspends until the sheet is shown, so this must run in a coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
