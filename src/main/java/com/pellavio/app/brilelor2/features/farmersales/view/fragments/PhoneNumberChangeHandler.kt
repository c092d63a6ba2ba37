package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.ui.focus.d_2
import androidx.compose.ui.focus.j
import androidx.compose.ui.platform.a4_2
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel

internal class PhoneNumberChangeHandler(
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val focusManager: j,
    private val keyboardController: a4_2?,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onPhoneNumberChanged(paymentReminderViewModel, focusManager, keyboardController, p1)
    }

    companion object {
        private fun onPhoneNumberChanged(
            paymentReminderViewModel: PaymentReminderViewModel,
            focusManager: j,
            keyboardController: a4_2?,
            number: String,
        ) {
            // The number is stored before the length check, so partial input is kept as well.
            paymentReminderViewModel.setUpiLinkedPhoneNumber(number)
            // At 10 or more characters, e.g. "9876543210", focusManager.g is called and the
            // keyboard is hidden; shorter input skips both.
            if (number.length >= 10) {
                focusManager.g(d_2.Companion.c())
                keyboardController?.a()
            }
            // Loading is cleared on every change, whatever the length.
            paymentReminderViewModel.setLoading(false)
        }
    }
}
