package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class GstDetailsUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?,
    val gstStatusMap: Map<String, String>,
    val gstDeclarationMap: Map<String, String>,
    val selectedGSTStatus: String,
    val metadata: Map<String, Any?>,
    val isConsentChecked: Boolean = false,
    val gstDeclaration: String,
    val isNoGstLinked: Boolean
) {

    val enableSave: Boolean
        get() {
            // With empty metadata, save needs complete fields and attachments or isNoGstLinked,
            // and no running load; otherwise only consent and no running load count.
            return if (metadata.isEmpty()) {
                ((OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments) &&
                        documentViewData?.fields?.all { it.value.isNotBlank() }.isTrue()) || isNoGstLinked) &&
                        isLoading.isFalse()
            } else {
                (isConsentChecked && isLoading.isFalse())
            }
        }
}
