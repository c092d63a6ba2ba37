/*
 * Serves as a constraint block that lines up a composable's start edge with the start of the
 * payment amount input.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintApplier(
    private val paymentAmountInput: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(paymentAmountInput.start)
            // The top is tied to the parent's bottom edge, not to the input or the parent's top.
            top.linkTo(parent.bottom)
        }
    }
}
