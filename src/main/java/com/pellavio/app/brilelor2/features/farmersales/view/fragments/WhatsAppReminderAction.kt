/*
 * Wraps submitReminder as a no-argument callback that uses the WHATS_APP submission type with the
 * given view models and reminder state.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.ReminderSubmissionType
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel

/**
 * All three values are captured at construction, so a later change in state only takes effect once
 * a new instance is built.
 */
private class WhatsAppReminderAction(
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val saleTransactionViewModel: SaleTransactionViewModel,
    private val uiState: PaymentReminderState,
) : Function0<Unit> {
    override fun invoke() {
        submitReminder(
            paymentReminderViewModel,
            saleTransactionViewModel,
            uiState,
            ReminderSubmissionType.WHATS_APP,
        )
    }
}
