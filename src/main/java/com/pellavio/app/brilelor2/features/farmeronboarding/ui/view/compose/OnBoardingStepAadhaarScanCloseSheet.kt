/*
 * Suspends until the given modal bottom sheet has been hidden, running hide() in a child coroutine
 * scope.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.coroutineScope

private suspend fun closeAadhaarSheet(modalBottomSheetState: ModalBottomSheetState) {
    coroutineScope {
        modalBottomSheetState.hide()
    }
}
