/*
 * Packages closing the modal bottom sheet as a reusable () -> Unit, holding the sheet state and
 * the coroutine scope that closeSheet is given.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.pellavio.app.brilelor2.features.documentcollection.utils.closeSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because ModalBottomSheetState is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class CloseSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        sheetState.closeSheet(scope)
    }
}
