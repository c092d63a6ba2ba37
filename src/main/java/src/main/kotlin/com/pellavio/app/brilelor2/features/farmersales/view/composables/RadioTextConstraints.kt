/*
 * Places a composable directly below the referenced element, aligned with its start edge; with no
 * end or bottom link and no margins, it keeps its wrapped size.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RadioTextConstraints(private val radioTextRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            radioTextRef.bottom
        )
        scope.start.linkTo(
            radioTextRef.start
        )
    }
}
