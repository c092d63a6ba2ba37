/*
 * Picks the top anchor for the UPI section from the current PaymentReminderState, then pins the
 * sides to the parent and fills the width. The flags are read when invoke runs, and only the top
 * link depends on them.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState

// Anchors to the UPI error while the linked phone number is invalid, otherwise to
// the number input when the UPI switch is on, else to the UPI link row.
internal class ConstrainUpiSection(
    private val uiState: PaymentReminderState,
    private val upiLinkError: ConstrainedLayoutReference,
    private val upiNumberInput: ConstrainedLayoutReference,
    private val upiLinkRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(uiState, upiLinkError, upiNumberInput, upiLinkRow, scope)
    }

    companion object {
        private fun constrain(
            uiState: PaymentReminderState,
            upiLinkError: ConstrainedLayoutReference,
            upiNumberInput: ConstrainedLayoutReference,
            upiLinkRow: ConstrainedLayoutReference,
            scope: ConstrainScope,
        ) {
            // The error flag is checked first, so it wins even when the switch is also on. For
            // example, error true with the switch on links to upiLinkError, error false with the
            // switch on links to upiNumberInput, and both false link to upiLinkRow.
            if (uiState.isUpiLinkedPhoneNumberError) {
                scope.top.linkTo(upiLinkError.bottom)
            } else if (uiState.isUpiSwitchOn) {
                scope.top.linkTo(upiNumberInput.bottom)
            } else {
                scope.top.linkTo(upiLinkRow.bottom)
            }
            // These side links and the width run in every branch, so the horizontal layout never
            // depends on state.
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.width = Dimension.fillToConstraints
        }
    }
}
