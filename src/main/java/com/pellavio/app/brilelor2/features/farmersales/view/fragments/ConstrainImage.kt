package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainImage(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(image, scope)
    }

    companion object {
        private fun constrain(image: ConstrainedLayoutReference, scope: ConstrainScope) {
            // Top under image, start at the parent start; unlike most helpers here, it sets no
            // dimension.
            scope.top.linkTo(image.bottom)
            scope.start.linkTo(scope.parent.start)
        }
    }
}
