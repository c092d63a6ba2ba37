/*
 * Pairs a payment type and display name with an id and an amount held as Double.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.PaxPaymentType

data class PaxPaymentMode(
    val id: Long,
    val type: PaxPaymentType,
    val name: String,
    val amount: Double
)
