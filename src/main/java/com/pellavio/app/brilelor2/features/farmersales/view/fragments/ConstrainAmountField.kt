package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState

// Anchors to the amount error while an amount error is shown, otherwise to the
// amount input.
internal class ConstrainAmountField(
    private val uiState: PaymentReminderState,
    private val amountError: b_2,
    private val paymentAmountInput: b_2,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(uiState, amountError, paymentAmountInput, p1)
    }

    companion object {
        private fun constrain(
            uiState: PaymentReminderState,
            amountError: b_2,
            paymentAmountInput: b_2,
            constrainAs: ConstrainScope,
        ) {
            // Either error flag switches the anchor to amountError; only when both flags are false
            // is paymentAmountInput used.
            if (uiState.isAmountGtPendingCredit || uiState.showAmountEmptyError) {
                m_2.a_2.a(constrainAs.g(), amountError.a(), 0f, 0f, 6, null)
            } else {
                m_2.a_2.a(constrainAs.g(), paymentAmountInput.a(), 0f, 0f, 6, null)
            }
            // These two calls and the dimension below apply in every branch, so only the first
            // anchor depends on uiState.
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
            constrainAs.k(Dimension.Companion_2.a())
        }
    }
}
