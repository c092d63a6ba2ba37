/*
 * Fills the whole drawing area with a white rounded rectangle that uses the same corner radius on
 * both axes. An instance can be passed wherever a DrawScope drawing lambda is expected.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CornerBackgroundDrawer(
    private val cornerRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // With no topLeft or size given, drawRoundRect starts at the origin and covers the
            // full size of the scope.
            drawRoundRect(
                color = Color.White,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        }
    }
}
