/*
 * A draw callback that strokes a rounded rectangle in the theme's border color, using the given
 * corner radius and stroke width.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.pellavio.app.brilelor2.compose.ui.theme.borderColor

private class OnlineSearchBorderDraw(private val cornerRadius: Float, private val width: Float) : (DrawScope) -> Unit {
        override fun invoke(drawScope: DrawScope) {
            // With no top-left corner or size given, the rectangle covers the whole draw area, and
            // the same radius is used on both axes.
            drawScope.drawRoundRect(
                color = borderColor,
                cornerRadius = CornerRadius(cornerRadius),
                style = Stroke(width)
            )
        }
    }
