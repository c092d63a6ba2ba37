package app.document

import bankaccounts.BankAccountsState
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.model.IdProofType
import kycstate.KycUiState

/**
 * The farmer KYC flow's state: the name to verify, the proof types with their master data, the
 * selected type with what the OCR read, the identity proof's id (amount), and the documents
 * loaded for the entry screen.
 */
data class FarmerKycState(
    val name: String = "",
    val isNameValid: Boolean = false,
    val amount: Long? = null,
    val idProofType: IdProofType? = null,
    val ocrDetails: OcrDetails? = null,
    val documents: Map<IdProofType, MapFarmerDocument> = emptyMap(),
    val bankAccounts: BankAccountsState = BankAccountsState.Loading,
    val bankVerificationStatus: VerificationStatus? = null,
) {
    fun toUiState() = FarmerKycUiState(
        name = name,
        isValid = isNameValid,
        documentType = idProofType,
        verificationStatus = bankVerificationStatus,
        kycState = when (bankAccounts) {
            BankAccountsState.Loading -> KycUiState.Loading
            is BankAccountsState.Error -> KycUiState.Error(bankAccounts.message)
            is BankAccountsState.Loaded -> KycUiState.Success(bankAccounts.accounts)
            is BankAccountsState.Verified -> KycUiState.Verified(
                status = bankAccounts.status,
                holderName = bankAccounts.holderName,
                type = bankAccounts.type,
                cardNumber = bankAccounts.cardNumber,
                updatedOn = bankAccounts.updatedOn,
            )
        },
    )
}

/**
 * What the KYC entry and name screens show.
 */
data class FarmerKycUiState(
    val name: String,
    val isValid: Boolean,
    val documentType: IdProofType?,
    val verificationStatus: VerificationStatus?,
    val kycState: KycUiState,
)

/** A proof type's master data: its document id, name and sample picture. */
typealias MapFarmerDocument = DocumentDetails
