/*
 * Strokes a rounded-rectangle outline in the theme's borderColor around the whole drawing area.
 * The corner radius is the same on both axes, and both the radius and the stroke width are in
 * pixels.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import com.pellavio.app.brilelor2.compose.ui.theme.borderColor

class RoundedBorderDrawer(
    private val cornerRadius: Float,
    private val width: Float
) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // The stroke is centred on the rectangle's edge, so half of its width falls outside
            // the drawn bounds and may be clipped.
            drawRoundRect(
                color = borderColor,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = Stroke(width = width)
            )
        }
    }
}
