package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Passes no margins; only the top link uses pricingSectionRef, and the others use parent anchors.
 */
class PricingSectionConstraints(private val pricingSectionRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            pricingSectionRef.bottom
        )
        scope.start.linkTo(
            scope.parent.start
        )

        scope.bottom.linkTo(
            scope.parent.bottom
        )
    }
}
