package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * Amount stays a String, not a number; all top-level fields are required with no defaults.
 */
data class VpaTransactionBody(
    @c_2("amount")
    val amount: String,
    @c_2("psp_app")
    val pspApp: String,
    @c_2("status")
    val status: String,
    @c_2("transaction_id")
    val transactionId: String,
    @c_2("transaction_ref_id")
    val transactionRefId: String,
    @c_2("meta")
    val meta: List<Meta>,
) {
    /**
     * Only amount is required here; the reference fields may be null.
     */
    data class Meta(
        @c_2("amount")
        val amount: String,
        @c_2("approval_ref_no")
        val approvalRefNo: String?,
        @c_2("transaction_id")
        val transactionId: String?,
        @c_2("txnRef")
        val txnRef: String?
    )
}
