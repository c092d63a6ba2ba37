/*
 * Screen state, which is either Idle or a Result carrying one payment outcome.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

sealed class PaymentResultState {
    object Idle : PaymentResultState()
    data class Result(val data: PaymentResult) : PaymentResultState()
}
