/*
 * Holds the ID proof screen's data as an immutable data class and turns it into an IdProofUiState
 * through toUiState. That method copies each field across unchanged and folds the three boolean
 * flags into a single UiState value.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model

import com.pellavio.app.brilelor2.features.insurance.model.IdProofType
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import java.io.File

/**
 * Every field has a default, so a bare instance has empty text, the Aadhaar type, a disabled CTA
 * and no flags set.
 */
internal data class IdProofViewModelState(
    val verificationStatus: String = "",
    val phoneNumber: String = "",
    val name: String = "",
    val idProofType: IdProofType = IdProofType.Aadhaar,
    val verifiedData: IdentityProofVerifiedData? = null,
    val previewImage: File? = null,
    val licenseNumber: String = "",
    val validLicenseNumber: Boolean = false,
    val ctaState: CtaState = CtaState.Disabled,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val identityProofId: Long? = null,
    val bottomSheetData: BottomSheetData = BottomSheetData(),
) {
    fun toUiState(): IdProofUiState {
        // The flags are checked in order, so the first true one wins: isLoading with isError gives
        // Loading. All false, as in the default state, also gives Loading.
        val uiState = when {
            isLoading -> UiState.Loading
            isSuccess -> UiState.Success
            isError -> UiState.Error
            else -> UiState.Loading
        }

        return IdProofUiState(
            verificationStatus = verificationStatus,
            phoneNumber = phoneNumber,
            name = name,
            idProofType = idProofType,
            verifiedData = verifiedData,
            previewImage = previewImage,
            ctaState = ctaState,
            bottomSheetData = bottomSheetData,
            identityProofId = identityProofId,
            uiState = uiState,
            licenseNumber = licenseNumber,
            validLicenseNumber = validLicenseNumber
        )
    }
}
