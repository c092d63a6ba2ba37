package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * The start and end links both pass 16dp, while the top and bottom links pass no margin.
 */
class LineConstraints(private val lineRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            lineRef.bottom,
        )
        scope.start.linkTo(
            scope.parent.start,
            16.dp,
        )
        scope.end.linkTo(
            scope.parent.end,
            16.dp,
        )
        scope.bottom.linkTo(
            scope.parent.bottom,
        )
    }
}
