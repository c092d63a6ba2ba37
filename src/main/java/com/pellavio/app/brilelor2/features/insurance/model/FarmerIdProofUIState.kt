/*
 * Gathers, in one immutable value, the farmer's details, verification statuses, picked proof
 * files, validation state and screen flags.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import java.io.File

/**
 * With only val properties, each change needs copy(), and equals compares all sixteen fields, so a
 * change in any one field makes a new, unequal state.
 */
data class FarmerIdProofUIState(
    val farmerPhoneNumber: String?,
    val farmerName: String?,
    val bankVerificationStatus: String?,
    val idProofVerificationStatus: String?,
    val identityProofVerifiedData: IdentityProofVerifiedData?,
    val bankDetailsVerifiedData: BankDetailsVerifiedData?,
    val errorMessage: String?,
    val isLoading: Boolean,
    val idProofType: IdProofType,
    val idProofPreview: File?,
    val passbookPhoto: File?,
    val farmerProofRequest: FarmerProofRequest,
    val bankDetailsValidationState: BankDetailsValidationState,
    val showBankDetailsCTA: Boolean,
    val agentNotes: String?,
    val isStatusEditable: Boolean
)
