package com.pellavio.app.brilelor2.features.disbursement.ui.model

/**
 * Groups a transaction, its credit order and its payment, but is not Parcelable.
 */
data class LenderPayment(
    val transaction: Transaction,
    val creditOrder: CreditOrder,
    val payment: Payment
)
