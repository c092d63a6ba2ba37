package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * All three fields are required Strings; amount and date stay unparsed text.
 */
data class SecurityAmountDetails(
    @c_2("payment_date")
    val paymentDate: String,
    @c_2("amount")
    val amount: String,
    @c_2("transaction_id")
    val transactionId: String
)
