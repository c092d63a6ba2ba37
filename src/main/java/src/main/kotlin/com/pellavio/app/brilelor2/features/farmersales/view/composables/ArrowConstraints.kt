package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * Every link follows arrowRef; only the end link adds a margin, of 8dp.
 */
class ArrowConstraints(private val arrowRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            arrowRef.top
        )
        p1.bottom.linkTo(
            arrowRef.bottom
        )

        p1.end.linkTo(
            arrowRef.start,
            margin = 8.dp
        )
    }
}
