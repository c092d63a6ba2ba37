package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * The end link uses the parent with 16dp; top and bottom follow radioTextRef and daysRef.
 */
class DaysConstraints(
    private val radioTextRef: ConstrainedLayoutReference,
    private val daysRef: ConstrainedLayoutReference,
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(
            scope.parent.end,
            margin = 16.dp
        )
        scope.top.linkTo(
            radioTextRef.top
        )
        scope.bottom.linkTo(
            daysRef.top
        )
    }
}
