package com.pellavio.app.brilelor2.features.ledger.model

import gd.c_2

/**
 * amount and timestamp are non-nullable, unlike the optional values in CreditInfo.
 */
data class CreditDetails(
    val amount: Double,
    @c_2("name") val orderId: String,
    val timestamp: Long,
    @c_2("credit_lines") val creditLines: List<CreditLine>,
)
