/*
 * Holds one immutable snapshot of the Aadhaar screen and derives two flags from it: whether the
 * document fields are shown and whether saving is allowed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class AadhaarDetailsUIState(
    val isLoading: Boolean,
    val otp: String,
    val isValidOtp: Boolean,
    val timer: String?,
    val isChecked: Boolean,
    val requestId: String,
    val sendOtpSuccess: Boolean,
    val documentViewData: DocumentViewData?
) {
    /**
     * Saving needs all four: attachments judged empty by OnboardingUtils, a non-blank value on the
     * first field keyed aadhaar_number, the box checked, and no load running.
     */
    val enableSave: Boolean
        get() = OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments)
                && documentViewData?.fields?.find { it.key == "aadhaar_number" }?.value?.isNotBlank().isTrue && isChecked && isLoading.isFalse()
    val showFields: Boolean
        get() = OnboardingUtils.areAttachmentsEmpty(documentViewData?.attachments)
}
