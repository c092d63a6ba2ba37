/*
 * Carries the NACH form loading flag and document data, plus a derived flag that decides whether
 * saving is allowed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class NachFormUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?
) {
    val enableSave: Boolean
        get() {
            val attachmentsEmpty =
                OnboardingUtils.areAttachmentsEmpty(attachments = documentViewData?.attachments)
            // Saving needs empty attachments, no blank field value and no loading in progress. An
            // empty fields list passes the all check.
            return attachmentsEmpty && documentViewData?.fields?.all { it.value.isNotBlank() }
                .isTrue() && isLoading.isFalse()
        }
}
