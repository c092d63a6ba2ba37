package bankaccounts

import com.brilelor.kyc.common.composable.VerificationStatus

/**
 * A farmer's bank account as the KYC screens show it; bank and branch names are filled in from
 * the IFSC lookup.
 */
data class BankAccount(
    val id: Long?,
    val accountNumber: String?,
    val ifscCode: String?,
    val accountHolderName: String?,
    val verificationStatus: VerificationStatus?,
    val passbookPhoto: String?,
    val rejectedErrorMessage: String?,
    var bankName: String = "",
    var branchName: String = "",
) {
    /** The bank and branch, as the bank-details form shows them. */
    val bankBranchName: String
        get() = listOf(bankName, branchName).filter { it.isNotEmpty() }.joinToString(", ")
}
