package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * Every link follows arrowRef; only the end link adds a margin, of 8dp.
 */
class ArrowConstraints(private val arrowRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            arrowRef.top
        )
        scope.bottom.linkTo(
            arrowRef.bottom
        )

        scope.end.linkTo(
            arrowRef.start,
            margin = 8.dp
        )
    }
}
