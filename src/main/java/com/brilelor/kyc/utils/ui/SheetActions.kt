package com.brilelor.kyc.utils.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the sheet, animating on the given scope. */
@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.openSheet(scope: CoroutineScope) {
    scope.launch { show() }
}

/** Hides the sheet, animating on the given scope. */
@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.closeSheet(scope: CoroutineScope) {
    scope.launch { hide() }
}
