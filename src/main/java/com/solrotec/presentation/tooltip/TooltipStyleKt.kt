@file:JvmName("TooltipStyleKt")

package com.solrotec.presentation.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brilelor.core_ui.theme.AppColors

/**
 * Only the first composition's arguments are used. The style is remembered without keys, so later
 * argument changes do not rebuild it.
 */
@Composable
fun rememberTooltipStyle(
    backgroundColor: Color = Color(0xFFBF4B0A),
    cornerRadius: Dp = 8.dp,
    tipWidth: Dp = 16.dp,
    tipHeight: Dp = 10.dp,
    textPadding: PaddingValues = PaddingValues(12.dp),
    textColor: Color = AppColors.getColorWhite(),
): TooltipStyle = remember {
    TooltipStyle(backgroundColor, cornerRadius, tipWidth, tipHeight, textPadding, textColor)
}
