/*
 * Suspends while the given modal bottom sheet animates to hidden.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun closeSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
