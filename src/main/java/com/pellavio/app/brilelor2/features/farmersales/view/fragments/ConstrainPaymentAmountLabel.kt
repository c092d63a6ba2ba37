package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainPaymentAmountLabel(
    private val paymentAmountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(paymentAmountLabel, scope)
    }

    companion object {
        private fun constrain(
            paymentAmountLabel: ConstrainedLayoutReference,
            scope: ConstrainScope
        ) {
            // Only top and start are anchored here; no end anchor is set, unlike the other field
            // helpers.
            scope.top.linkTo(paymentAmountLabel.bottom)
            scope.start.linkTo(scope.parent.start)
            // The sibling fields use Dimension.fillToConstraints, but this one uses percent(0.5f), so
            // changing 0.5f affects only this label.
            scope.width = Dimension.percent(0.5f)
        }
    }
}
