/*
 * Places an item under the UPI number input and sizes it to the full width between the parent's
 * edges. The layout applies it as a function object to a ConstrainScope.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainUpiNumberInput(private val upiNumberInput: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(upiNumberInput, scope)
    }

    companion object {
        private fun constrain(upiNumberInput: ConstrainedLayoutReference, scope: ConstrainScope) {
            // Only this first anchor, upiNumberInput.bottom, differs from ConstrainUpiLinkRow; the
            // remaining calls and the dimension are identical.
            scope.top.linkTo(upiNumberInput.bottom)
            // Start and end both attach to the parent, which gives fillToConstraints below a span
            // to fill. Drop either one and the width has no horizontal bound.
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.width = Dimension.fillToConstraints
        }
    }
}
