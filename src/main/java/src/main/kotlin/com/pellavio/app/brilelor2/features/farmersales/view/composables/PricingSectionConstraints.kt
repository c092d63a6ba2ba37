package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Passes no margins; only the top link uses pricingSectionRef, and the others use parent anchors.
 */
class PricingSectionConstraints(private val pricingSectionRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            pricingSectionRef.bottom
        )
        p1.start.linkTo(
            p1.parent.start
        )

        p1.bottom.linkTo(
            p1.parent.bottom
        )
    }
}
