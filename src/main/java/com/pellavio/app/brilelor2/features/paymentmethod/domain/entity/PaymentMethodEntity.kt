/*
 * Wraps the list of payment method entries, and that list may be null.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.domain.entity

data class PaymentMethodEntity(
    val data: List<PaymentMethodDataEntity>?,
)
