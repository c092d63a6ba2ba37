/*
 * Shows or hides a modal bottom sheet by launching the suspending call in the caller's scope, so
 * it returns before the animation finishes.
 */
package com.pellavio.app.brilelor2.features.documentcollection.utils

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.closeSheet(scope: CoroutineScope) {
    scope.launch { hide() }
}

@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.openSheet(scope: CoroutineScope) {
    scope.launch { show() }
}
