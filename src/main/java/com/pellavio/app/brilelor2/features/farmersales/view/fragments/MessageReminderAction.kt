/*
 * Wraps submitReminder as a no-argument callback, passing both view models and the reminder state
 * with the MESSAGE submission type.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.ReminderSubmissionType
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel

/**
 * The state is fixed when the object is built, so an instance made from an older state keeps
 * submitting that state until a new one replaces it.
 */
private class MessageReminderAction(
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val saleTransactionViewModel: SaleTransactionViewModel,
    private val uiState: PaymentReminderState,
) : Function0<Unit> {
    override fun invoke() {
        submitReminder(
            paymentReminderViewModel,
            saleTransactionViewModel,
            uiState,
            ReminderSubmissionType.MESSAGE,
        )
    }
}
