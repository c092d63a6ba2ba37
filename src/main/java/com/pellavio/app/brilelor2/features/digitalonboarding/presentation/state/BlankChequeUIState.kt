/*
 * Holds what the blank-cheque screen shows and works out whether saving is allowed from the cheque
 * entries and the loading flag. BlankChequeViewModelState.toUiState builds it.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class BlankChequeUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?,
    val chequeList: Map<DocumentViewData, List<String>>,
    val accountNumber: String,
) {

    // Every cheque needs attachments and filled-in fields, and nothing may be loading
    val enableSave: Boolean
        get() = chequeList.all {
            OnboardingUtils.areAttachmentsEmpty(it.key.attachments) &&
                it.key.fields.none { field -> field.value.isBlank() }.isTrue
        } && isLoading.isFalse()
}
