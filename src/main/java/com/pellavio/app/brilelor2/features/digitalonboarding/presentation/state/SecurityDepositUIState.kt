/*
 * Security deposit screen state; the amount is held as a String, and payment status, time and
 * transaction id may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class SecurityDepositUIState(
    val isLoading: Boolean,
    val amount: String,
    val documentViewData: DocumentViewData?,
    val screenType: String?,
    val paymentStatus: String?,
    val paymentResponseTime: Long?,
    val paymentTxnId: String?,
    val showSkipBtn: Boolean
)
