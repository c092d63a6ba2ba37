package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Only the bottom link depends on benefitsRef; the other three links use the parent's anchors.
 */
class BenefitsConstraints(private val benefitsRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            p1.parent.top,
        )
        p1.start.linkTo(
            p1.parent.start,
        )
        p1.end.linkTo(
            p1.parent.end,
        )
        p1.bottom.linkTo(
            benefitsRef.top,
        )
        p1.height = Dimension.fillToConstraints
    }
}
