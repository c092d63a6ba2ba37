/*
 * Immutable snapshot of a document form that works out whether saving is allowed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class GenericUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?,
    val isAttachmentClicked: Boolean
) {
    /**
     * Save needs the OnboardingUtils attachment check to pass, every field value to be non-blank,
     * and no load running; an empty field list passes the all check.
     */
    fun getEnableSave() =
        (OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments) && documentViewData?.fields?.all { it.value.isNotBlank() }.isTrue() && isLoading.isFalse())
}
