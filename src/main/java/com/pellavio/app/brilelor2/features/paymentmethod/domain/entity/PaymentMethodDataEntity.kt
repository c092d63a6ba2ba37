/*
 * Holds one payment method's name, its count and its total payment amount.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.domain.entity

data class PaymentMethodDataEntity(
    val name: String,
    val count: Int,
    val totalPayment: Double
)
