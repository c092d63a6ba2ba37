/*
 * Shared constraint block that pins an element to the parent's end, top and bottom edges.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainToParent()
    }

    private fun ConstrainScope.constrainToParent() {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Stretching works only because both top and bottom are linked above.
        height = Dimension.fillToConstraints
    }
}
