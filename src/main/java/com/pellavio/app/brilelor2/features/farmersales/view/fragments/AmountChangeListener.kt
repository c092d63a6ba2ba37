package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel

internal class AmountChangeListener(
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val pendingCredit: Float,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (String) -> Unit {
    /**
     * The view model gets the raw amount on every change, even when it exceeds pendingCredit.
     * Text that is not a number, such as a lone ".", reaches it as empty.
     */
    override fun invoke(amount: String) {
        val value = amount.toFloatOrNull()
        paymentReminderViewModel.setEnteredAmount(if (value == null) "" else amount, pendingCredit)
        // Empty or non-numeric input skips the comparison. An amount equal to pendingCredit keeps
        // focus and the keyboard.
        if (value != null && value > pendingCredit) {
            focusManager.moveFocus(FocusDirection.Down)
            keyboardController?.hide()
        }
    }
}
