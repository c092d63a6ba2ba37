package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a dashed outline around the bounds given by [modifier].
 * @param modifier Modifier
 * @param thickness stroke width
 * @param color stroke color
 * @param phase offset into the dash pattern
 * @param intervals lengths of the dashes and gaps
 */
@Composable
fun DashedDivider(
    modifier: Modifier,
    thickness: Dp,
    color: Color,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
) {
    // Stroke is centred on the rectangle's edge, so half the thickness falls outside the bounds.
    // Phase and intervals are raw pixels, not Dp, so dash length doesn't scale with screen
    // density.
    Canvas(
        modifier = modifier,
        onDraw = {
            val thicknessPx = thickness.toPx()
            drawRect(
                color = color,
                style =
                Stroke(
                    width = thicknessPx,
                    pathEffect =
                    PathEffect
                        .dashPathEffect(
                            intervals = intervals,
                            phase = phase,
                        ),
                ),
            )
        },
    )
}
