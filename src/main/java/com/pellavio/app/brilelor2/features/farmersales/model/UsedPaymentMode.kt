/*
 * Pairs a payment mode name with its amount, kept as a string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class UsedPaymentMode(
    val name: String,
    val amount: String,
)
