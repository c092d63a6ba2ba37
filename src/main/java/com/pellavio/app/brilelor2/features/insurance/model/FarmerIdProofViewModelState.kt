/*
 * Holds one immutable snapshot of the farmer identity proof and bank details screen, covering the
 * farmer's details, verification results, selected files, loading and error flags. toUiState
 * copies it into FarmerIdProofUIState.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import java.io.File

/**
 * Every field has a default, so FarmerIdProofViewModelState() gives a starting state. In that
 * state nothing is loading, Aadhaar is the proof type, no photos are attached, the bank details
 * CTA is hidden and the status cannot be edited.
 */
data class FarmerIdProofViewModelState(
    val farmerPhoneNumber: String? = null,
    val farmerName: String? = null,
    val bankVerificationStatus: String? = null,
    val idProofVerificationStatus: String? = null,
    val identityProofVerifiedData: IdentityProofVerifiedData? = null,
    val bankDetailsVerifiedData: BankDetailsVerifiedData? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val idProofType: IdProofType = IdProofType.Aadhaar,
    val idProofPreview: File? = null,
    val passbookPhoto: File? = null,
    val farmerProofRequest: FarmerProofRequest = FarmerProofRequest(),
    val bankDetailsValidationState: BankDetailsValidationState = BankDetailsValidationState(),
    val showBankDetailsCTA: Boolean = false,
    val agentNotes: String? = null,
    val isStatusEditable: Boolean = false,
) {
    /**
     * Passes each field across one-to-one by name. A field added to this class reaches the UI
     * state only if it is also declared there and passed here. The File and nested request objects
     * are passed by reference, not duplicated.
     */
    fun toUiState(): FarmerIdProofUIState {
        return FarmerIdProofUIState(
            farmerPhoneNumber = farmerPhoneNumber,
            farmerName = farmerName,
            bankVerificationStatus = bankVerificationStatus,
            idProofVerificationStatus = idProofVerificationStatus,
            identityProofVerifiedData = identityProofVerifiedData,
            bankDetailsVerifiedData = bankDetailsVerifiedData,
            errorMessage = errorMessage,
            isLoading = isLoading,
            idProofType = idProofType,
            idProofPreview = idProofPreview,
            passbookPhoto = passbookPhoto,
            farmerProofRequest = farmerProofRequest,
            bankDetailsValidationState = bankDetailsValidationState,
            showBankDetailsCTA = showBankDetailsCTA,
            agentNotes = agentNotes,
            isStatusEditable = isStatusEditable
        )
    }
}
