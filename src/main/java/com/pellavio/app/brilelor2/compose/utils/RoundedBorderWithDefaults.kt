package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * roundedBorder with the app's defaults for what a caller leaves out: 8dp corners, the theme's
 * border colour and a 1dp stroke. Content is clipped to the same shape.
 */
fun Modifier.roundedBorderWithDefaults(
    shape: Shape = RoundedCornerShape(8.dp),
    borderColor: Color = AppColors.borderColor,
    strokeWidth: Dp = 1.dp,
): Modifier = roundedBorder(shape, borderColor, strokeWidth)
