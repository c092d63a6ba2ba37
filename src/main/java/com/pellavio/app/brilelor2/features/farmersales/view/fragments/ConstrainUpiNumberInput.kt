package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainUpiNumberInput(private val upiNumberInput: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(upiNumberInput, scope)
    }

    companion object {
        private fun constrain(upiNumberInput: ConstrainedLayoutReference, constrainAs: ConstrainScope) {
            // Only this first anchor, upiNumberInput.bottom, differs from ConstrainUpiLinkRow; the
            // remaining calls and the dimension are identical.
            constrainAs.top.linkTo(upiNumberInput.bottom)
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.width = Dimension.fillToConstraints
        }
    }
}
