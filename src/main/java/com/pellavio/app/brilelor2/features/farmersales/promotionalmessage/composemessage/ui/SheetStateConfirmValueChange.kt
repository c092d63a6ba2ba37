/*
 * A confirm-value-change predicate for a modal bottom sheet that rejects every requested state
 * change.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.material.ModalBottomSheetValue

internal object SheetStateConfirmValueChange : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * newValue is ignored; returning false vetoes every transition.
     */
    fun confirmValueChange(newValue: ModalBottomSheetValue): Boolean {
        return false
    }

    override fun invoke(newValue: ModalBottomSheetValue): Boolean {
        return confirmValueChange(newValue)
    }
}
