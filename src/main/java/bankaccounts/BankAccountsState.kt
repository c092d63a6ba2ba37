package bankaccounts

import com.brilelor.kyc.model.IdProofType

/**
 * What the KYC entry screen has of the farmer's documents: still loading, failed, the bank
 * accounts, or the verified identity proof.
 */
sealed class BankAccountsState {
    object Loading : BankAccountsState()

    data class Error(val message: String) : BankAccountsState()

    data class Loaded(val accounts: List<BankAccount>) : BankAccountsState()

    data class Verified(
        val status: String?,
        val holderName: String?,
        val type: IdProofType?,
        val cardNumber: String?,
        val updatedOn: String?,
    ) : BankAccountsState()
}
