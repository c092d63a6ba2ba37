package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * A bank document (passbook or cheque photo) of an account.
 */
data class RequestBankDetailsEntity(
    val frontUrl: String,
    val bankDocumentType: Int
)
