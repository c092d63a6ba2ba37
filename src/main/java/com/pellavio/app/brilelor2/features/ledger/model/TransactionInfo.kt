/*
 * Pairs a purchase amount with a payment amount, both Doubles and both required.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class TransactionInfo(
    val purchase: Double,
    val payment: Double,
)
