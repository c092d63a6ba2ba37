/*
 * Renders a rounded, coloured text button: a Material 3 TextButton whose background is painted by
 * a modifier, with a centred Text label. The caller's modifier comes first, then the background,
 * then 8 dp horizontal padding, so that padding sits inside the coloured area.
 */
package com.brilelor.autopay.presentation.common.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilelor.autopay.presentation.utils.resources.AppColors

@Composable
fun ButtonSolid(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    bgColor: Color = AppColors.primary(),
    padding: PaddingValues = PaddingValues(0.dp),
    fontSize: TextUnit = 14.sp,
    fontWeight : FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = 16.sp,
    cornerRadius: Dp = 8.dp,
    isActive: Boolean = true,
) {
    // bgColor is drawn whatever isActive is, so disabling the button does not change its
    // background.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .background(bgColor, RoundedCornerShape(cornerRadius))
            .padding(horizontal = 8.dp),
        enabled = isActive,
        contentPadding = padding
    ) {
        // With the default Color.Unspecified, Text falls back to the content colour that
        // TextButton provides.
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
        )
    }
}
