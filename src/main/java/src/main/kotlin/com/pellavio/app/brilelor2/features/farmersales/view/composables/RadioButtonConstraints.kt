/*
 * Places a composable beside the referenced radio button, aligned to its top and bottom, and
 * spanning horizontally up to seeDetailRef.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class RadioButtonConstraints(
    private val radioButtonRef: ConstrainedLayoutReference,
    private val seeDetailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            radioButtonRef.top
        )
        scope.bottom.linkTo(
            radioButtonRef.bottom
        )
        scope.start.linkTo(
            radioButtonRef.end,
            margin = 12.dp,
        )
        // Only this link uses seeDetailRef; the others follow radioButtonRef, and both start and end
        // pass 12dp.
        scope.end.linkTo(
            seeDetailRef.start,
            margin = 12.dp
        )
        // The width becomes the gap between the start and end anchors minus both 12dp margins, so
        // the composable stops short of seeDetailRef instead of wrapping its content.
        scope.width = Dimension.fillToConstraints
    }
}
