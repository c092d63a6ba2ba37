/*
 * Modifier helpers for rounded shapes. One paints a rounded background, clips and makes the
 * element clickable. Another clips to a shape and borders it, and the last only draws a rounded
 * border.
 */
package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

import androidx.compose.ui.graphics.Shape

/**
 * cornerRadius goes to the Float overload of RoundedCornerShape, which is in pixels, not dp.
 * Clipping comes before clickable, so the press indication is drawn inside the rounded outline.
 */
fun Modifier.clickableWithCorners(
    cornerRadius: Float,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = background(color, RoundedCornerShape(cornerRadius))
    .clip(RoundedCornerShape(cornerRadius))
    .clickable(
        enabled = enabled,
        onClick = onClick
    )

/**
 * The border uses the same shape as the clip, and defaults to AppColors.borderColor at 1 dp.
 */
fun Modifier.roundedBorder(
    shape: Shape,
    color: Color = AppColors.borderColor,
    strokeWidth: Dp = 1.dp
): Modifier {
    return this
        .clip(shape)
        .then(
            Modifier.border(
                width = strokeWidth,
                color = color,
                shape = shape
            )
        )
}

/** A border of the given width and colour around a shape rounded by cornerRadius. */
fun Modifier.outlined(width: Dp, color: Color, cornerRadius: Dp): Modifier =
    border(width, color, RoundedCornerShape(cornerRadius))
