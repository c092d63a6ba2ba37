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
fun textMediumWithSize(color: Color, fontSize: TextUnit): TextStyle = textMedium14Sp(color).sized(fontSize)

@Composable
fun textStyle(color: Color = AppColors.getDefaultTextColor(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
    text14Sp(color).sized(fontSize)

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

@Composable
fun coloredTextStyle(color: Color): TextStyle = textMedium14Sp(color)

@Composable
fun a16Sp(color: Color = AppColors.getDefaultTextColor()): TextStyle = text16Sp(color)

@Composable
fun body1_700(color: Color): TextStyle = text16Sp(color, fontWeight = FontWeight.Bold)

@Composable
fun body2_700(color: Color): TextStyle = text14Sp(color).copy(fontWeight = FontWeight.Bold)

@Composable
fun captionTextLight(textColor: Color = AppColors.getDefaultTextColor()): TextStyle = text12Sp(textColor)

@Composable
fun h4(color: Color): TextStyle = textSemiBold18Sp(color)

@Composable
fun h5(color: Color): TextStyle = textSemiBold16Sp(color)

@Composable
fun subtitle(color: Color): TextStyle = textMedium14Sp(color)

@Composable
fun textStyleOf(color: Color, style: TextStyle): TextStyle = style.copy(color = color)

@Composable
fun textStyleWithColor(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)

private fun TextStyle.sized(fontSize: TextUnit): TextStyle = if (fontSize.isSpecified) copy(fontSize = fontSize) else this

object AppTypography {
    val tsSemibold14Text50: TextStyle
        @Composable get() = textSemiBold14Sp(AppColors.textBlack.copy(alpha = 0.5f))
}

val appTypography: Typography
    @Composable get() = MaterialTheme.typography

/** A size in sp that ignores the user's font scale. */
val Int.nonScaledSp: TextUnit
    @Composable get() = (this / LocalDensity.current.fontScale).sp

val cardShape: Shape
    @Composable get() = mediumShape()

val largeCornerShape: Shape
    @Composable get() = largeShape()

val cornerMedium: Shape
    @Composable get() = mediumShape()

@Composable
fun getBorderShape(): Shape = mediumShape()

@Composable
fun getCardShape(): Shape = mediumShape()

fun getCircleShapes(): Shape = CircleShape

@Composable
fun roundedShape(): Shape = mediumShape()

@Composable
fun slabShape(): Shape = smallShape()

val dimensions: Dimensions
    @Composable get() = AppTheme.dimens

@Composable
fun fontSizes(): TextDimensions = AppTheme.textDimens

val ThemeColors: AppColors get() = AppColors

fun getColorSubText(): Color = AppColors.secondaryTextColor
