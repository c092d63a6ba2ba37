package com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.model

import com.pellavio.app.brilelor2.belvira.presentation.models.BankBranchDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.UiState
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsValidationState
import java.io.File

/**
 * State of the document-collection bank form (AddBankDetailsScreen).
 *
 * bankDetailsValidationState holds what was typed and its validity; verifiedData the farmer's
 * bank account already on record (null when there is none). previewImage is a passbook photo
 * picked on the device and previewImagePath its uploaded key once the form is submitted.
 * updateAllowed is false once the account is verified or under review, which locks the inputs.
 * bankIdentityProofId is the id of the account on record, sent on when the step is skipped.
 */
data class BankDetailsUiState(
    val uiState: UiState = UiState.Loading,
    val verificationStatus: String = "PENDING",
    val bankDetailsValidationState: BankDetailsValidationState = BankDetailsValidationState(),
    val verifiedData: BankDetailsVerifiedData? = null,
    val previewImage: File? = null,
    val previewImagePath: String = "",
    val bankBranchDetails: BankBranchDetailsViewData? = null,
    val bankIdentityProofId: Long? = null,
    val bottomSheetData: BottomSheetData = BottomSheetData(),
    val ctaState: CtaState = CtaState.Disabled,
    val updateAllowed: Boolean = true,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
)
