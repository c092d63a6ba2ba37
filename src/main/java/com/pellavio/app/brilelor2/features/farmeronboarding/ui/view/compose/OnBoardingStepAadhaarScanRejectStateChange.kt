package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ModalBottomSheetValue

// Refuses every requested sheet state change.
private fun rejectStateChange(state: ModalBottomSheetValue): Boolean {
    // The argument is ignored, so every sheet value gets the same answer.
    return false
}
