package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * One bank account of the farmer with its documents. Only the holder name may be absent.
 */
data class BankAccountEntity(
    val id: String,
    val userBankAccountDetails: List<BankAccountDetailEntity>,
    val accountNumber: String,
    val ifscCode: String,
    val accountHolderName: String?,
    val verificationStatus: String,
    val metaData: MetaDataEntity
)
