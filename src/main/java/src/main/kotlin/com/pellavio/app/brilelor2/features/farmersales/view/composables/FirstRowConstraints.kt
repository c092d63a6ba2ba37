package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

/**
 * An object, since it holds no refs and links only to parent anchors with 16dp.
 */
object FirstRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
            margin = 16.dp
        )

        scope.start.linkTo(
            scope.parent.start,
            margin = 16.dp
        )
    }
}
