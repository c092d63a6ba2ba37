/*
 * Acts as the veto callback for a Material modal bottom sheet's state changes.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// Rejects every sheet state change requested by gestures.
@OptIn(ExperimentalMaterialApi::class)
internal object ConfirmStateChange : (ModalBottomSheetValue) -> Boolean {
    /**
     * The value is ignored, so even Hidden is refused.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean = false
}
