/*
 * Defines the AutoPay text styles as functions that take a colour, then packs them into a Material
 * 3 Typography and a Shapes set with rounded corners. Each style function builds a new TextStyle
 * on every call. titleStyle, bodyStyle and textStyle forward to title or body, so a change to a
 * base style also changes its aliases. The AutopayTextStyles() function calls each style with its
 * default colour, so its typography roles carry no colour of their own. AppShapes takes its input
 * shape from AutopayShapes().
 */
package com.brilelor.autopay.presentation.utils.resources

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The autopay screens' text styles, each in the colour the caller passes (unspecified by default,
 * so the surrounding content colour applies).
 */
object AutopayTextStyles {
    fun headlineSmall(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 32.sp)

    /**
     * At 20 sp this sits between headlineSmall and title, and no Typography role uses it, so
     * screens get it only by calling it directly.
     */
    fun headingStyle(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)

    fun title(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)

    fun titleStyle(color: Color = Color.Unspecified) = title(color)

    /**
     * It has the same 16 sp size and 24 sp line height as bodyLarge, and only the weight differs
     * (Medium against Normal).
     */
    fun titleMedium(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)

    fun bodyLarge(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

    fun body(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    fun bodyStyle(color: Color = Color.Unspecified) = body(color)

    /**
     * Like bodyStyle, this is a second name for body, so neither can drift away from it.
     */
    fun textStyle(color: Color = Color.Unspecified) = body(color)

    fun label(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)

    /**
     * This is 11 sp text on a 16 sp line, the same line height that label uses at 12 sp.
     */
    fun labelSmall(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)

    fun caption(color: Color = Color.Unspecified) =
        TextStyle(color = color, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
}

/**
 * The Material 3 typography AppTheme installs, built from the styles above.
 */
fun AutopayTextStyles(): Typography = Typography(
    headlineSmall = AutopayTextStyles.headlineSmall(),
    titleLarge = AutopayTextStyles.title(),
    titleMedium = AutopayTextStyles.titleMedium(),
    bodyLarge = AutopayTextStyles.bodyLarge(),
    bodyMedium = AutopayTextStyles.body(),
    labelMedium = AutopayTextStyles.label(),
    labelSmall = AutopayTextStyles.labelSmall(),
    bodySmall = AutopayTextStyles.caption()
)

/**
 * Corner radii as in the app theme: small 5, medium 12, large 32 dp.
 */
fun AutopayShapes(): Shapes = Shapes(
    small = RoundedCornerShape(5.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(32.dp)
)

/**
 * Shapes the AutoPay inputs are drawn in.
 */
object AppShapes {
    // Builds a new Shapes on each call and keeps only its small corner, which is 5 dp.
    fun inputShape(): Shape = AutopayShapes().small
}
