package com.pellavio.app.brilelor2.features.insurance.model

/**
 * What the farmer has entered for a bank account and which parts are valid. The defaults are an
 * empty, not yet valid form; the valid* flags for the photo and the id stay null until known.
 * ifscCode, validIfscCode and bankAndBranchName are filled by the document-collection bank form.
 */
data class BankDetailsValidationState(
    val validAccountNumber: Boolean = false,
    val validAccountNumberRetype: Boolean = false,
    val validAccountHolderName: Boolean = false,
    val validFrontUrl: Boolean? = null,
    val validId: Boolean? = null,
    val accountNumber: String = "",
    val accountNumberRetyped: String = "",
    val accountHolderName: String = "",
    val id: Long? = null,
    val frontUrl: String = "",
    val ifscCode: String = "",
    val validIfscCode: Boolean = false,
    val bankAndBranchName: String? = null,
) {
    // The names the document-collection bank form reads. A validity is null while its field is
    // still empty, so an untouched field shows no error.
    val confirmAccountNumber: String get() = accountNumberRetyped
    val bankAccountHolderName: String get() = accountHolderName
    val isAccountNumberValid: Boolean? get() = validAccountNumber.takeIf { accountNumber.isNotEmpty() }
    val isConfirmAccountNumberValid: Boolean?
        get() = validAccountNumberRetype.takeIf { accountNumberRetyped.isNotEmpty() }
    val isAccountHolderNameValid: Boolean?
        get() = validAccountHolderName.takeIf { accountHolderName.isNotEmpty() }
    val isIfscCodeValid: Boolean? get() = validIfscCode.takeIf { ifscCode.isNotEmpty() }

    /** Every typed field is valid (the photo is optional on this form). */
    fun isValid(): Boolean =
        validAccountNumber && validAccountNumberRetype && validAccountHolderName && validIfscCode
}
