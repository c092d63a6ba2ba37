/*
 * Handles each edit of the UPI-linked phone number. The text is stored in the view model first.
 * Once it reaches the length threshold, focus moves to the next field below and the keyboard
 * closes. Finally, the loading flag is cleared.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel

internal class PhoneNumberChangeHandler(
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (String) -> Unit {
    override fun invoke(number: String) {
        onPhoneNumberChanged(paymentReminderViewModel, focusManager, keyboardController, number)
    }

    companion object {
        private fun onPhoneNumberChanged(
            paymentReminderViewModel: PaymentReminderViewModel,
            focusManager: FocusManager,
            keyboardController: SoftwareKeyboardController?,
            number: String,
        ) {
            // The value is stored on every edit, including empty and over-long strings. No
            // trimming or filtering happens here.
            paymentReminderViewModel.setUpiLinkedPhoneNumber(number)
            // At 10 or more characters, e.g. "9876543210", focus moves down and the
            // keyboard is hidden; shorter input skips both.
            if (number.length >= 10) {
                focusManager.moveFocus(FocusDirection.Down)
                keyboardController?.hide()
            }
            // This runs after the length branch on every call, so loading is cleared whether or
            // not focus moved.
            paymentReminderViewModel.setLoading(false)
        }
    }
}
