/*
 * Shows the given modal bottom sheet, suspending until show() returns, so callers need a
 * coroutine.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState){
    modalBottomSheetState.show()
}
