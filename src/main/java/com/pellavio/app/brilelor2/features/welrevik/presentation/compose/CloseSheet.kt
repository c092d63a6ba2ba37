/*
 * Hides the given modal bottom sheet, suspending until hide() returns, so it must be called from a
 * coroutine.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState){
    modalBottomSheetState.hide()
}
