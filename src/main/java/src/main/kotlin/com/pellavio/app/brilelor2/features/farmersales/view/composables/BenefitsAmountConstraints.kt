package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class BenefitsAmountConstraints(private val benefitsRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Only this link passes a margin (8dp); the start and end links pass none.
        p1.top.linkTo(
            benefitsRef.bottom,
            margin = 8.dp
        )
        p1.start.linkTo(
            p1.parent.start
        )
        p1.end.linkTo(
            p1.parent.end
        )
    }
}
