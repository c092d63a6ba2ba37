package com.pellavio.app.brilelor2.features.ledger.model

import gd.c_2

/**
 * creditLines is declared non-null, so readers do no null check on it.
 */
data class CartValueBreakUp(
    val amount: Double,

    @c_2("credit_lines")
    val creditLines: List<CreditLine>
)
