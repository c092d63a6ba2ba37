/*
 * confirmStateChange2 ignores its argument and returns false for every ModalBottomSheetValue,
 * rejecting each proposed state change.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class ConfirmStateChange {
    fun confirmStateChange2(value: ModalBottomSheetValue): Boolean {
        return false
    }

}
