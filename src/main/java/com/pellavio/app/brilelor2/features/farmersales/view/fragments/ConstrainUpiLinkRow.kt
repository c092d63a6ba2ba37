package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainUpiLinkRow(private val upiLinkRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(upiLinkRow, scope)
    }

    companion object {
        private fun constrain(upiLinkRow: ConstrainedLayoutReference, constrainAs: ConstrainScope) {
            // Only this first anchor, taken from upiLinkRow, differs from ConstrainUpiNumberInput;
            // the other calls and the dimension match.
            constrainAs.top.linkTo(upiLinkRow.bottom)
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.width = Dimension.fillToConstraints
        }
    }
}
