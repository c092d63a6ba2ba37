/*
 * Models the KYC entry screen as one of four exclusive states: loading, an error message, the
 * farmer's bank accounts, or the details of a verified identity proof.
 */
package kycstate

import bankaccounts.BankAccount
import com.brilelor.kyc.model.IdProofType

/**
 * The body of the KYC entry screen.
 */
sealed class KycUiState {
    object Loading : KycUiState()

    data class Error(val message: String) : KycUiState()

    /**
     * The account list may be null as well as empty.
     */
    data class Success(val bankDetails: List<BankAccount>?) : KycUiState()

    /**
     * Every field may be null.
     */
    data class Verified(
        val status: String?,
        val holderName: String?,
        val type: IdProofType?,
        val cardNumber: String?,
        val updatedOn: String?,
    ) : KycUiState()
}
