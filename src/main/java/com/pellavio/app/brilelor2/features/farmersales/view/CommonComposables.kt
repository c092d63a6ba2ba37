/*
 * Draws a ring-shaped progress indicator for a 0 to 100 percentage: a background arc for the
 * unfilled part, a foreground arc for the filled part starting at twelve o'clock, and the
 * truncated percentage centered on top. The two arcs meet where the filled sweep ends, so together
 * they close the circle.
 */
package com.pellavio.app.brilelor2.features.farmersales.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun CircularProgress(
    percentage: Float,
    radius: Int = 16,
    primaryArcColor: Color = AppColors.brilelorGreen,
    secondaryArcColor: Color = AppColors.posOutline,
    strokeWidth: Float = 8f,
    textColor: Color = AppColors.primaryTextColor,
    percentageTextSize: TextUnit = 12.sp
) {
    // The outer box adds half the stroke on each side so that the stroke, which is centered on the
    // arc's edge, is not clipped; with the defaults (16 + 4) * 2 gives a 40.dp box around a 32.dp
    // canvas.
    val diameter = (radius + strokeWidth / 2) * 2
    val boxSize = radius * 2
    Box(
        modifier = Modifier.size(diameter.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(boxSize.dp)) {
            // Drawn first so the filled arc paints over it; at 25 percent it starts at 0 degrees
            // and sweeps 270, exactly the part the filled arc leaves.
            drawArc(
                color = secondaryArcColor,
                startAngle = -90f + (percentage * 3.6f),
                sweepAngle = (100 - percentage) * 3.6f,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
        Canvas(modifier = Modifier.size(boxSize.dp)) {
            drawArc(
                color = primaryArcColor,
                startAngle = -90f,                       // Consistent start at top
                sweepAngle = percentage * 3.6f,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }

        // toInt truncates, so 99.9 shows as 99%.
        Text(
            text = "${percentage.toInt()}%",
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = percentageTextSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
