/*
 * Constrains a composable to fill the parent's width and the vertical space between the parent's
 * top and the referenced element's top.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Only the bottom link depends on benefitsRef; the other three links use the parent's anchors.
 */
class BenefitsConstraints(private val benefitsRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
        )
        scope.start.linkTo(
            scope.parent.start,
        )
        scope.end.linkTo(
            scope.parent.end,
        )
        scope.bottom.linkTo(
            benefitsRef.top,
        )
        // Stretches the height between the two vertical links; with a wrapped height, those links
        // would only center the content between them.
        scope.height = Dimension.fillToConstraints
    }
}
