/*
 * Starts a composable right where the sentVia reference ends; no other edge is constrained, so
 * vertical placement is left open.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToSentVia(private val sentVia: ConstrainedLayoutReference) {
    fun ConstrainScope.constrainToSentVia() {
        start.linkTo(sentVia.end)
    }
}
