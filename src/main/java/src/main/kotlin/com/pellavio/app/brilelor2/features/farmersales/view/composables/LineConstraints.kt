package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * The start and end links both pass 16dp, while the top and bottom links pass no margin.
 */
class LineConstraints(private val lineRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            lineRef.bottom,
        )
        p1.start.linkTo(
            p1.parent.start,
            16.dp,
        )
        p1.end.linkTo(
            p1.parent.end,
            16.dp,
        )
        p1.bottom.linkTo(
            p1.parent.bottom,
        )
    }
}
