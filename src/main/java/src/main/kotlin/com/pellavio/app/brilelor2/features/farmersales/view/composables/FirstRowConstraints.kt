package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

/**
 * An object, since it holds no refs and links only to parent anchors with 16dp.
 */
object FirstRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            p1.parent.top,
            margin = 16.dp
        )

        p1.start.linkTo(
            p1.parent.start,
            margin = 16.dp
        )
    }
}
