/*
 * Forwards the UPI switch state to the view model's cash-only setter. Turning the switch off also
 * clears the loading flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel

internal class UpiSwitchChangeHandler(
    private val paymentReminderViewModel: PaymentReminderViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        onUpiSwitchChanged(paymentReminderViewModel, enabled)
    }

    companion object {
        private fun onUpiSwitchChanged(paymentReminderViewModel: PaymentReminderViewModel, enabled: Boolean) {
            paymentReminderViewModel.setCashOnlyEnabled(enabled)
            // For example, false sets cash-only and loading both to false, while true only sets
            // cash-only.
            if (!enabled) {
                paymentReminderViewModel.setLoading(false)
            }
        }
    }
}
