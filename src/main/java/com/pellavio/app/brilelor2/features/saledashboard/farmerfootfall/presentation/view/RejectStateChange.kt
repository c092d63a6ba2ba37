package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

/**
 * Stateless holder; the target value is ignored, so no sheet value is ever accepted, even the
 * current one.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RejectStateChange {
    companion object {
        // The sheet never accepts a state change on its own.
        fun rejectStateChange(target: ModalBottomSheetValue): Boolean = false
    }
}
