/*
 * Places an item directly below the given row and stretches it between the parent's start and end
 * edges. It is passed wherever a (ConstrainScope) -> Unit is expected.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainUpiLinkRow(private val upiLinkRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(upiLinkRow, scope)
    }

    companion object {
        private fun constrain(upiLinkRow: ConstrainedLayoutReference, scope: ConstrainScope) {
            scope.top.linkTo(upiLinkRow.bottom)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            // fillToConstraints needs both the start and end links above to have a span to fill.
            scope.width = Dimension.fillToConstraints
        }
    }
}
