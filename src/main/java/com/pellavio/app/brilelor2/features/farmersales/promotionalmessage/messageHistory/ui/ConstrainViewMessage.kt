/*
 * Fits a composable horizontally between the end of viewMessage and the start of preview, and
 * links top and bottom to the parent to centre it vertically.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainViewMessage(
    private val viewMessage: ConstrainedLayoutReference,
    private val preview: ConstrainedLayoutReference,
) {
    fun ConstrainScope.constrainViewMessage() {
        top.linkTo(parent.top)

        start.linkTo(viewMessage.end)

        end.linkTo(preview.start)

        bottom.linkTo(parent.bottom)
    }

}
