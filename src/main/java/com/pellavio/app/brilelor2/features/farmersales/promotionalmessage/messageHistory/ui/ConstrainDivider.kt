/*
 * Anchors a composable at the parent's top-start corner and ends it at the divider's start,
 * placing it before the divider with its bottom left free.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainDivider(
    private val divider: ConstrainedLayoutReference
) {
    fun ConstrainScope.constrainDivider() {
        top.linkTo(parent.top)

        start.linkTo(parent.start)

        end.linkTo(divider.start)

    }
}
