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
        private fun constrain(farmerName: ConstrainedLayoutReference, image: ConstrainedLayoutReference, constrainAs: ConstrainScope) {
            // Two anchors come from farmerName, its bottom and start, and the third from image.bottom;
            // no dimension is set.
            constrainAs.top.linkTo(farmerName.bottom)
            constrainAs.start.linkTo(farmerName.start)
            constrainAs.bottom.linkTo(image.bottom)
        }
    }
}
