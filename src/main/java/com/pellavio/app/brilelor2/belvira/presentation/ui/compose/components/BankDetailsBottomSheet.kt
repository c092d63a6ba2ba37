package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.belvira.presentation.state.BankDetailsUIState

@Composable
fun BankDetailsBottomSheet(sheetState: ModalBottomSheetState, uiState: BankDetailsUIState, currentBottomSheet:  MutableState<BottomSheetType>, onAction: (BottomSheetAction) -> Unit, content: @Composable () -> Unit) {
    // The sheet body follows currentBottomSheet.value, so setting that state swaps the content
    // shown inside the same sheet.
    baseBottomSheet(sheetState = sheetState, content = content, sheetContent = {
        when (currentBottomSheet.value) {
            BottomSheetType.ViewSample -> ViewSampleBottomSheetContent(uiState.sampleUrl, onAction )
            BottomSheetType.ConfirmDetails ->  ConfirmDetailsBottomSheetContent(uiState, onAction)
            else -> {}
        }
    })
}
