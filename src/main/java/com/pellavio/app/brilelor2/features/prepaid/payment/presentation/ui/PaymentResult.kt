/*
 * Holds one payment outcome: the raw and formatted rupee amount, the order status and the order
 * id.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

data class PaymentResult(
    private val amountInRupees: String,
    val formattedAmountInRupees: String,
    val orderStatus: String,
    val orderId: String
)
