package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends, so it must be called from a coroutine; it only forwards to show on the given state.
 */
suspend fun openSheet(
    sheetState: ModalBottomSheetState
) = sheetState.show()
