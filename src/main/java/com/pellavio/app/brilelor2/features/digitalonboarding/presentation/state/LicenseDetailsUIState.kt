/*
 * License screen state; its getters enable Next and Save, both off while loading.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class LicenseDetailsUIState(
    val isLoading: Boolean,
    val title: String,
    val subtitle: String?,
    val selectedLicense: DocumentViewData?,
    val licenseList: List<DocumentViewData>
) {
    /**
     * Needs at least one license holding an attachment with a non-blank uuid.
     */
    val enableNext
        get() = licenseList.any { item -> item.attachments.any { it.uuid.isNullOrBlank().not() } } &&
            isLoading.isFalse()
    /**
     * Also needs the attachment check from OnboardingUtils to pass and every selected-license
     * field to be non-blank.
     */
    val enableSave: Boolean
        get() = OnboardingUtils.areAttachmentsEmpty(selectedLicense?.attachments) &&
            selectedLicense?.fields?.all { it.value.isNotBlank() }
                .isTrue() && isLoading.isFalse()
}
