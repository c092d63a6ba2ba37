/*
 * Links only the composable's start to the parent's start, leaving other edges free.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent {
    fun ConstrainScope.constrainToParent() {
        start.linkTo(parent.start)
    }
}
