package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * Draws a filled circle at the center of the canvas.
 */
internal val DrawCenterDot: DrawScope.() -> Unit = {
    drawCircle(
        color = AppColors.getError100(),
        center = Offset(
            size.width / 2,
            size.height / 2
        )
    )
}
