package com.brilelor.kyc.features.bank.navigation

/**
 * The destinations of the bank proof flow.
 */
sealed class BankProofScreen(private val path: String) {

    fun route(): String = path

    /** The entry screen with the farmer's bank accounts. */
    object FormattedSlab : BankProofScreen("bank_kyc_entry")

    object AddBankDetails : BankProofScreen("bank_kyc_add_bank_details")

    object BankDetailsOtp : BankProofScreen("bank_kyc_otp")

    object CapturePassbookPhoto : BankProofScreen("bank_kyc_capture_passbook_photo")

    object BankKycSuccess : BankProofScreen("bank_kyc_success")

    object BankKycPennyDrop : BankProofScreen("bank_kyc_penny_drop")
}
