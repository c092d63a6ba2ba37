package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainNameAndImage(
    private val farmerName: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(farmerName, image, scope)
    }

    companion object {
        private fun constrain(farmerName: ConstrainedLayoutReference, image: ConstrainedLayoutReference, scope: ConstrainScope) {
            // Two anchors come from farmerName, its bottom and start, and the third from image.bottom;
            // no dimension is set.
            scope.top.linkTo(farmerName.bottom)
            scope.start.linkTo(farmerName.start)
            scope.bottom.linkTo(image.bottom)
        }
    }
}
