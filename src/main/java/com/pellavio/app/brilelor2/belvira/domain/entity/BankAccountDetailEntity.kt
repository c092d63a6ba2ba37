/*
 * Holds one bank account document record; only frontUrl may be null.
 */
package com.pellavio.app.brilelor2.belvira.domain.entity

data class BankAccountDetailEntity(
    val id: String,
    val frontUrl: String?,
    val verificationStatus: String,
    val userBankAccount: Int,
    val bankDocumentType: Int
)
