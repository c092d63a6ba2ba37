package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Where the bubble's arrow sits, with the sizes (in pixels) of the rounded body and the arrow.
 */
sealed class ArrowPosition(val radius: Float, val arrowHeight: Float, val arrowWidth: Float) {
    class TopRight(radius: Float, arrowHeight: Float, arrowWidth: Float) :
        ArrowPosition(radius, arrowHeight, arrowWidth)
}

/**
 * A rounded speech bubble whose arrow points up from the top edge. arrowOffset (pixels) is the
 * distance of the arrow from the right edge.
 */
class ArrowBubbleShape(
    private val arrowOffset: Float,
    private val arrowPosition: ArrowPosition,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val top = arrowPosition.arrowHeight
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = top,
                    right = size.width,
                    bottom = size.height,
                    cornerRadius = CornerRadius(arrowPosition.radius, arrowPosition.radius)
                )
            )
            when (arrowPosition) {
                is ArrowPosition.TopRight -> {
                    val arrowEnd = size.width - arrowOffset
                    val arrowStart = arrowEnd - arrowPosition.arrowWidth
                    moveTo(arrowStart, top)
                    lineTo((arrowStart + arrowEnd) / 2, 0f)
                    lineTo(arrowEnd, top)
                    close()
                }
            }
        }
        return Outline.Generic(path)
    }
}
