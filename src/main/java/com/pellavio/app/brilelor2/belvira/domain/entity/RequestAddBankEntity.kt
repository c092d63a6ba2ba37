package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * A bank account to add or update, with its branch and the hash of the OTP that confirmed it.
 */
data class RequestAddBankEntity(
    val accountNumber: String,
    val ifscCode: String,
    val accountHolderName: String,
    val ifscDetails: IfscDetailsEntity,
    val otpHash: String
)
