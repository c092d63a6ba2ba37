package com.pellavio.app.brilelor2.features.ledger.model

import gd.c_2

/**
 * The credits list is non-nullable, while availableCreditLimit may be absent.
 */
data class Credits(
    @c_2("available_credit_limit") val availableCreditLimit: Double?,
    @c_2("items") val credits: List<Credit>
)
