package com.brilelor.core_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Text styles for the app. Sizes and line heights come from getTextDimens(); each style turns off
// includeFontPadding, so no extra font padding is added around the given line height.

@Composable
fun text12Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp14
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp12,
    fontWeight = FontWeight.Normal,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun text14Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp14
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp14,
    fontWeight = FontWeight.Normal,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun text16Sp(
    color: Color = AppColors.defaultTextColor,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimens().sp18
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp16,
    fontWeight = fontWeight,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textBold14Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp16
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp14,
    fontWeight = FontWeight.Bold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium16Sp(
    color: Color = AppColors.defaultTextColor
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp16,
    fontWeight = FontWeight.Medium,
    lineHeight = getTextDimens().sp18,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textBold(
    fontSize: TextUnit,
    color: Color = AppColors.defaultTextColor
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    lineHeight = getTextDimens().sp24,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium12Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp14
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp12,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium18Sp(
    color: Color = AppColors.defaultTextColor
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp18,
    fontWeight = FontWeight.Medium,
    lineHeight = getTextDimens().sp20,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold16Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp18
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp16,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold20Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().largeLineHeight
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp20,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold10Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp12
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp10,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium14Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp16
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp14,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold18Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp20
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp18,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold24Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().largeLineHeight
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp24,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Differs from textSemiBold16Sp only in the case of "sp". The two are separate functions: this one
 * sets no font size and defaults the line height to sp20, where the other uses sp16 and sp18.
 */
@Composable
fun textSemiBold16sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp20
) = TextStyle(
    color = color,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun text10Sp(
    color: Color = AppColors.defaultTextColor,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimens().sp12
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp10,
    fontWeight = fontWeight,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium24Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().extraLargeLineHeight
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp24,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold12Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp12
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp12,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold14Sp(
    color: Color = AppColors.defaultTextColor,
    lineHeight: TextUnit = getTextDimens().sp16
) = TextStyle(
    color = color,
    fontSize = getTextDimens().sp14,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)
