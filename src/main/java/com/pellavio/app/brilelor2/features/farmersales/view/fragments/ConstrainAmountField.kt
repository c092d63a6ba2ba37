/*
 * Builds the constraint block for an item that sits below the amount area in the payment reminder
 * layout. Its top follows the amount error when that error is shown, and the input otherwise. It
 * spans the parent's full width. The state flags are read each time invoke runs.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState

// Anchors to the amount error while an amount error is shown, otherwise to the
// amount input.
internal class ConstrainAmountField(
    private val uiState: PaymentReminderState,
    private val amountError: ConstrainedLayoutReference,
    private val paymentAmountInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(uiState, amountError, paymentAmountInput, scope)
    }

    companion object {
        private fun constrain(
            uiState: PaymentReminderState,
            amountError: ConstrainedLayoutReference,
            paymentAmountInput: ConstrainedLayoutReference,
            scope: ConstrainScope,
        ) {
            // Either flag alone switches the anchor. For example, an amount above the pending
            // credit links to amountError, and both flags false link to paymentAmountInput.
            if (uiState.isAmountGtPendingCredit || uiState.showAmountEmptyError) {
                scope.top.linkTo(amountError.bottom)
            } else {
                scope.top.linkTo(paymentAmountInput.bottom)
            }
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            // The width fills the span set by the two parent links above.
            scope.width = Dimension.fillToConstraints
        }
    }
}
