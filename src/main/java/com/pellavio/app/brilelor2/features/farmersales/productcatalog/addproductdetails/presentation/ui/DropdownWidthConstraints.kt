package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for a view filling the parent's height and ending before the dropdown.
 * Its width fills the space between the parent's start and the dropdown.
 */
private class DropdownWidthConstraints(
    private val dropdown: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(dropdown.start, margin = 8.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the width span from the parent's start to 8dp before the
        // dropdown, instead of using the view's measured width.
        scope.width = Dimension.fillToConstraints
    }
}
