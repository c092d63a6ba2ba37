/*
 * Suspends until the given ModalBottomSheetState finishes hiding, so it must be called from within
 * a coroutine.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun closeSheetEffect(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
