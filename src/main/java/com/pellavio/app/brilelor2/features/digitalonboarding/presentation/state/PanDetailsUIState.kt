/*
 * PAN details screen state; enableSave is recomputed from the other fields on every read.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class PanDetailsUIState(
    val isLoading: Boolean,
    val showFpoNote: Boolean,
    val documentViewData: DocumentViewData?
) {

    val enableSave: Boolean
        get() {
            // Saving needs OnboardingUtils.areAttachmentsEmpty to pass, no blank field value and
            // no load in progress; an empty fields list passes the all check.
            val isValid = OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments) &&
                    documentViewData?.fields?.all { it.value.isNotBlank() }.isTrue() && isLoading.isFalse()
            return isValid
        }
}
