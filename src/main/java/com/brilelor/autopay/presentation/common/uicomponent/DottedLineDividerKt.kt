/*
 * Draws a horizontal dashed line along the top edge of the modifier's bounds, across their full
 * width, in the divider colour unless another colour is passed.
 */
package com.brilelor.autopay.presentation.common.uicomponent

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

import com.brilelor.autopay.presentation.utils.resources.AppColors

@Composable
fun DottedLineDivider(modifier: Modifier, color: Color = AppColors.dividerColor) {
    // Dashes and gaps are 10 px each, starting at phase 0, so a canvas 100 px wide gets five
    // dashes.
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(10f, 10f),
        phase = 0f
    )
    Canvas(modifier = modifier, onDraw = {
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            pathEffect = pathEffect,
        )
    })
}
