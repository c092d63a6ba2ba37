/*
 * Places a composable between the divider's end and the parent's end, and links its top and bottom
 * to the parent so it is centred vertically.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainPreviewBelowDivider(private val divider: ConstrainedLayoutReference) {
    fun ConstrainScope.constrainPreviewBelowDivider() {
        top.linkTo(parent.top)

        start.linkTo(divider.end)

        end.linkTo(parent.end)

        bottom.linkTo(parent.bottom)
    }
}
