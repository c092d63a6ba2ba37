package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for a view placed relative to the dropdown.
 * Aligns the view to the dropdown's start and positions it below the dropdown.
 */
private class DropdownConstraints(
    private val dropdown: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking both edges with bias 0 pins the view at the dropdown's start plus 12dp instead
        // of centering it.
        scope.linkTo(dropdown.start, dropdown.end, startMargin = 12.dp, bias = 0f)
        scope.top.linkTo(dropdown.bottom, margin = 4.dp)
    }
}
