/*
 * Supplies named colours, text styles and shapes for screens that ask for them by name. Every
 * colour getter reads AppColors on each access, except BLACK_45, which is always black at 45%
 * alpha. The text-style functions all go through the private style helper, and most take their
 * sizes from TextDimens. The helpers near the end copy an existing TextStyle with a new colour.
 * Shapes are either fixed rounded corners or come from mediumShape and smallShape.
 */
package com.brilelor.core_ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Colours, text styles and shapes the pending-payment and account screens name on their own. Each
 * colour is a colour of AppColors; each text style is built like those of TypeKt.
 */

val greyLight10: Color get() = AppColors.neutral10Color

/**
 * This reads neutral20Color, not the colorB5B5B5 member of AppColors.
 */
val colorB5B5B5Light: Color get() = AppColors.neutral20Color

val colorGray: Color get() = AppColors.lightGrey

val colorDescription: Color get() = AppColors.secondaryTextColor

val colorBackground: Color get() = AppColors.colorWhite

val secondaryColor: Color get() = AppColors.secondary100Color

val surfaceBackgroundColor: Color get() = AppColors.colorWhite

val onHoldTextColor: Color get() = AppColors.warning110Color

val TagTextColor: Color get() = AppColors.neutral90Color

val ScreenBackground: Color get() = AppColors.bgColor

val HeaderTextColor: Color get() = AppColors.neutral90Color

val HeaderBackground: Color get() = AppColors.colorWhite

/**
 * This is plain black with its alpha set to 0.45, independent of AppColors.
 */
val BLACK_45: Color get() = Color.Black.copy(alpha = 0.45f)

// The pending-payment countdown: white digits in red circles on a pale red band.
val timerAccentColor: Color get() = AppColors.error100Color

val timerDigitColor: Color get() = AppColors.colorWhite

val timerSeparatorColor: Color get() = AppColors.error100Color

/**
 * includeFontPadding = false drops the extra padding Android adds above and below text, so a
 * line's box follows the font alone. Styles built here leave the line height unspecified unless it
 * is copied in afterwards.
 */
private fun style(color: Color, size: TextUnit, weight: FontWeight) = TextStyle(
    color = color,
    fontSize = size,
    fontWeight = weight,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
fun body1_700(color: Color = AppColors.getDefaultTextColor()) = style(color, TextDimens.sp16, FontWeight.Bold)

@Composable
fun body2_700(color: Color = AppColors.getDefaultTextColor()) = style(color, TextDimens.sp14, FontWeight.Bold)

@Composable
fun h4(color: Color = AppColors.getDefaultTextColor()) = style(color, TextDimens.sp16, FontWeight.SemiBold)

@Composable
fun h5(color: Color = AppColors.getDefaultTextColor()) = style(color, TextDimens.sp12, FontWeight.Medium)

@Composable
fun subtitle(color: Color = AppColors.getDefaultTextColor()) = style(color, TextDimens.sp14, FontWeight.Medium)

@Composable
fun coloredTextStyle(color: Color) = style(color, TextDimens.sp14, FontWeight.Normal)

@Composable
fun textStyle(color: Color) = style(color, TextDimens.sp14, FontWeight.Normal)

@Composable
fun textMediumWithSize(color: Color, size: TextUnit) = style(color, size, FontWeight.Medium)

@Composable
fun captionTextLight(textColor: Color, textSize: TextUnit) = style(textColor, textSize, FontWeight.Normal)

/**
 * This is the only style here that takes a line height from the caller, copied in after style()
 * builds the rest.
 */
@Composable
fun a16Sp(color: Color, lineHeight: TextUnit) =
    style(color, TextDimens.sp16, FontWeight.Normal).copy(lineHeight = lineHeight)

/**
 * textStyleWithColor and textStyleOf do the same copy with their arguments in opposite order. copy
 * keeps every other attribute of the given style.
 */
fun textStyleWithColor(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

fun textStyleOf(color: Color, style: TextStyle): TextStyle = style.copy(color = color)

fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)

/**
 * Reads the Material (not Material 3) typography of the nearest MaterialTheme.
 */
val appTypography: Typography
    @Composable get() = MaterialTheme.typography

object AppTypography {
    /**
     * This uses a fixed 14 sp instead of a TextDimens size and builds a new TextStyle on every
     * read. The getter is not composable, so it works outside composition.
     */
    val tsSemibold14Text50: TextStyle
        get() = style(AppColors.neutral50Color, 14.sp, FontWeight.SemiBold)
}

fun getCircleShapes(): Shape = CircleShape

@Composable
fun getCardShape(): Shape = mediumShape()

@Composable
fun slabShape(): Shape = smallShape()

/**
 * roundedShape() makes a new 8 dp shape on every call, while cornerMedium below holds one 8 dp
 * shape created when the file's class loads.
 */
fun roundedShape(): Shape = RoundedCornerShape(8.dp)

val largeCornerShape: Shape = RoundedCornerShape(16.dp)

val cornerMedium: Shape = RoundedCornerShape(8.dp)
