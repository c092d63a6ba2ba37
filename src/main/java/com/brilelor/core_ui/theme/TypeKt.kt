@file:JvmName("TypeKt")

package com.brilelor.core_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/*
 * Text styles for the app. Every style turns off includeFontPadding, so no extra font padding is
 * added around the given line height.
 */

/**
 * Style with an sp12 size and a default line height of sp14.
 */
@Composable
fun text12Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp14
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp12,
    fontWeight = FontWeight.Normal,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun text14Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp14
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp14,
    fontWeight = FontWeight.Normal,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Color, fontWeight and lineHeight are optional; the line height defaults to sp18.
 */
@Composable
fun text16Sp(
    color: Color = AppColors.getDefaultTextColor(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextDimens.sp18
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp16,
    fontWeight = fontWeight,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Defaults the line height to sp16 for an sp14 size.
 */
@Composable
fun textBold14Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp16
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp14,
    fontWeight = FontWeight.Bold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Line height is fixed at sp18; only the color is optional.
 */
@Composable
fun textMedium16Sp(
    color: Color = AppColors.getDefaultTextColor()
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp16,
    fontWeight = FontWeight.Medium,
    lineHeight = TextDimens.sp18,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * fontSize has no default and must always be passed. Line height is always sp24, whatever
 * fontSize is passed.
 */
@Composable
fun textBold(
    fontSize: TextUnit,
    color: Color = AppColors.getDefaultTextColor()
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    lineHeight = TextDimens.sp24,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium12Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp14
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp12,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Fixed line height of sp20 for an sp18 size. Only color is optional.
 */
@Composable
fun textMedium18Sp(
    color: Color = AppColors.getDefaultTextColor()
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp18,
    fontWeight = FontWeight.Medium,
    lineHeight = TextDimens.sp20,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Defaults the line height to sp18, unlike textSemiBold16sp, which uses sp20.
 */
@Composable
fun textSemiBold16Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp18
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp16,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The default line height is largeLineHeight rather than a plain sp step, the same as
 * textSemiBold24Sp.
 */
@Composable
fun textSemiBold20Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.largeLineHeight
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp20,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold10Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp12
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp10,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textMedium14Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp16
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp14,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold18Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp20
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp18,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold24Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.largeLineHeight
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp24,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Differs from textSemiBold16Sp only in the case of "sp": this one sets no font size (TextStyle's
 * own default applies) and defaults the line height to sp20.
 */
@Composable
fun textSemiBold16sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp20
) = TextStyle(
    color = color,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Same parameters as text16Sp. The default line height is sp12 for an sp10 size.
 */
@Composable
fun text10Sp(
    color: Color = AppColors.getDefaultTextColor(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextDimens.sp12
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp10,
    fontWeight = fontWeight,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The default line height is extraLargeLineHeight.
 */
@Composable
fun textMedium24Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.extraLargeLineHeight
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp24,
    fontWeight = FontWeight.Medium,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The default line height equals the font size, sp12 on sp12. The other 12 sp styles default to
 * sp14.
 */
@Composable
fun textSemiBold12Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp12
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp12,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun textSemiBold14Sp(
    color: Color = AppColors.getDefaultTextColor(),
    lineHeight: TextUnit = TextDimens.sp16
) = TextStyle(
    color = color,
    fontSize = TextDimens.sp14,
    fontWeight = FontWeight.SemiBold,
    lineHeight = lineHeight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)
