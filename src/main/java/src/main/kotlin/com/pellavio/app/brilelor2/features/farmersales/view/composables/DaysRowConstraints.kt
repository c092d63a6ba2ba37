package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * top follows daysRef; start and end use the parent's anchors, without margins.
 */
class DaysRowConstraints(private val daysRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            daysRef.bottom,
        )
        scope.start.linkTo(
            scope.parent.start,
        )
        scope.end.linkTo(
            scope.parent.end,
        )
    }
}
