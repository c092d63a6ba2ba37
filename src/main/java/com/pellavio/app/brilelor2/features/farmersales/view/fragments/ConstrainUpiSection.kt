package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState

// Anchors to the UPI error while the linked phone number is invalid, otherwise to
// the number input when the UPI switch is on, else to the UPI link row.
internal class ConstrainUpiSection(
    private val uiState: PaymentReminderState,
    private val upiLinkError: b_2,
    private val upiNumberInput: b_2,
    private val upiLinkRow: b_2,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(uiState, upiLinkError, upiNumberInput, upiLinkRow, p1)
    }

    companion object {
        private fun constrain(
            uiState: PaymentReminderState,
            upiLinkError: b_2,
            upiNumberInput: b_2,
            upiLinkRow: b_2,
            constrainAs: ConstrainScope,
        ) {
            // The error check comes first, so an invalid number takes precedence over the switch;
            // swapping the order would ignore the error while the switch is on.
            if (uiState.isUpiLinkedPhoneNumberError) {
                m_2.a_2.a(constrainAs.g(), upiLinkError.a(), 0f, 0f, 6, null)
            } else if (uiState.isUpiSwitchOn) {
                m_2.a_2.a(constrainAs.g(), upiNumberInput.a(), 0f, 0f, 6, null)
            } else {
                m_2.a_2.a(constrainAs.g(), upiLinkRow.a(), 0f, 0f, 6, null)
            }
            // These calls and the dimension apply in all three branches; only the first anchor
            // varies with uiState.
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
            constrainAs.k(Dimension.Companion_2.a())
        }
    }
}
