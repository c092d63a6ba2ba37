/*
 * The two outcomes a bottom sheet reports to its caller: close or continue.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

sealed class BottomSheetAction {
    object CloseAction : BottomSheetAction()
    object ContinueAction : BottomSheetAction()
}
