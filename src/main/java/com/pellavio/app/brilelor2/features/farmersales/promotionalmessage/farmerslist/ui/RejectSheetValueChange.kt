/*
 * Supplies a (ModalBottomSheetValue) -> Boolean callback that answers false for every value, so a
 * sheet that uses it as its change check refuses every requested move.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object RejectSheetValueChange : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean =
        false // rejects every requested sheet state change
}
