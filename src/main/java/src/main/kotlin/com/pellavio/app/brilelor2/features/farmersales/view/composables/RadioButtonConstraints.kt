package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class RadioButtonConstraints(
    private val radioButtonRef: ConstrainedLayoutReference,
    private val seeDetailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            radioButtonRef.top
        )
        p1.bottom.linkTo(
            radioButtonRef.bottom
        )
        p1.start.linkTo(
            radioButtonRef.end,
            margin = 12.dp,
        )
        // Only this link uses seeDetailRef; the others follow radioButtonRef, and both start and end
        // pass 12dp.
        p1.end.linkTo(
            seeDetailRef.start,
            margin = 12.dp
        )
        p1.width = Dimension.fillToConstraints
    }
}
