package com.brilelor.core_ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

// Text styles, shapes and size sets that single screens name. Each style is one of the sized
// styles in TypeKt.kt, given the colour and size its callers pass.

@Composable
fun text(color: Color = AppColors.getDefaultTextColor()): TextStyle = text14Sp(color)

@Composable
fun textMedium(color: Color = AppColors.getDefaultTextColor()): TextStyle = textMedium14Sp(color)

@Composable
fun bodyTextStyle(color: Color = AppColors.getDefaultTextColor(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
    text14Sp(color).sized(fontSize)

@Composable
fun labelTextStyle(color: Color = AppColors.getDefaultTextColor(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
    text12Sp(color).sized(fontSize)

@Composable
fun bannerTextStyle(color: Color): TextStyle = textSemiBold14Sp(color)

@Composable
fun noteTextStyle(color: Color): TextStyle = text12Sp(color)

private fun TextStyle.sized(fontSize: TextUnit): TextStyle = if (fontSize.isSpecified) copy(fontSize = fontSize) else this

/** A size in sp that ignores the user's font scale. */
val Int.nonScaledSp: TextUnit
    @Composable get() = (this / LocalDensity.current.fontScale).sp

val cardShape: Shape
    @Composable get() = mediumShape()

@Composable
fun getBorderShape(): Shape = mediumShape()

val dimensions: Dimensions
    @Composable get() = AppTheme.dimens

@Composable
fun fontSizes(): TextDimensions = AppTheme.textDimens

val ThemeColors: AppColors get() = AppColors

fun getColorSubText(): Color = AppColors.secondaryTextColor
