/*
 * Bank details screen snapshot that derives whether saving is allowed from its document data and
 * loading flag.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class BankDetailsUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?
) {
    /**
     * Unlike the Aadhaar check, every field must be non-blank; all returns true for an empty field
     * list, so having no fields does not block saving.
     */
    val enableSave
        get() = OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments) &&
                documentViewData?.fields?.all { it.value.isNotBlank() }.isTrue && isLoading.isFalse()
}
