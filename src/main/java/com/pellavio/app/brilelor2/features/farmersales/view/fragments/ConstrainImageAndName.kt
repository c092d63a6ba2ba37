/*
 * Places an item beside the image, with its top aligned to the image's top and its start at the
 * image's end, and holds its bottom above the farmer name. No width or height is set.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainImageAndName(
    private val image: ConstrainedLayoutReference,
    private val farmerName: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(image, farmerName, scope)
    }

    companion object {
        private fun constrain(image: ConstrainedLayoutReference, farmerName: ConstrainedLayoutReference, scope: ConstrainScope) {
            // Two anchors come from image, its top and end, and the third from farmerName.top.
            scope.top.linkTo(image.top)
            scope.start.linkTo(image.end)
            // Together, the top and bottom links bound the item vertically between the image top
            // and the name's top.
            scope.bottom.linkTo(farmerName.top)
        }
    }
}
