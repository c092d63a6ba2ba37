/*
 * Constraint block that anchors an element just under a given text field, starting 12 dp in from
 * the field's start edge.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTextFieldLambda(
    private val textfield: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainTextField()
    }

    private fun ConstrainScope.constrainTextField() {
        // Bias 0 keeps the element at the start of the text field's span
        linkTo(start = textfield.start, end = textfield.end, startMargin = 12.dp, bias = 0f)
        // A 4 dp gap below the field's bottom; no bottom link is set, so the element's height
        // stays its own.
        top.linkTo(textfield.bottom, 4.dp)
    }
}
