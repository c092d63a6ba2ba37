package com.pellavio.app.brilelor2.features.insurance.model

/**
 * What the farmer has entered for a bank account and which parts are valid. The defaults are an
 * empty, not yet valid form; the valid* flags for the photo and the id stay null until known.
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
)
