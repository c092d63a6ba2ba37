/*
 * Opens a Material modal bottom sheet from a coroutine, suspending until its show animation ends.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Opt-in is required because ModalBottomSheetState is marked as an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun showSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
