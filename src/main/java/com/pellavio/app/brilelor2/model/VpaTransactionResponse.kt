package com.pellavio.app.brilelor2.model

import gd.c_2

data class VpaTransactionResponse(
    @c_2("data")
    val data: Data
) {
    /**
     * All fields are nullable but have no defaults, so callers must pass each, even null.
     */
    data class Data(
        @c_2("amount")
        val amount: String?,
        @c_2("id")
        val id: Int?,
        @c_2("transaction_id")
        val transactionId: String?,
        @c_2("transaction_ref_id")
        val transactionRefId: String?,
        @c_2("status")
        val status: String?,
    )
}
