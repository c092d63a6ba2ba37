package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * top follows daysRef; start and end use the parent's anchors, without margins.
 */
class DaysRowConstraints(private val daysRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            daysRef.bottom,
        )
        p1.start.linkTo(
            p1.parent.start,
        )
        p1.end.linkTo(
            p1.parent.end,
        )
    }
}
