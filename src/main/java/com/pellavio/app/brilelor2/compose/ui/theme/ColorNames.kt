package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

// The colours of Colors.kt under the other spelling some screens use (AccentColor for
// accentColor). They sit in their own file because each pair shares one JVM getter name.

val AccentColor: Color get() = AppColors.colorAccent

val bgColor: Color get() = AppColors.bgColor

val borderColor: Color get() = AppColors.borderColor

val CardBackgroundColor: Color get() = AppColors.colorWhite

val Color0E7A41: Color get() = AppColors.color0E7A41

val color33393D: Color get() = AppColors.color33393D

val color337AB8: Color get() = AppColors.color337AB8

val colorCC293F: Color get() = AppColors.colorCC293F

val colorCED8E0: Color get() = AppColors.colorCED8E0

val ColorE6EBF0: Color get() = AppColors.colorE6EBF0

val colorWhite: Color get() = AppColors.colorWhite

val DividerColor: Color get() = AppColors.lineColor

val error100: Color get() = AppColors.error100

val FrenchBlue180: Color get() = AppColors.frenchBlue180

val lineColor: Color get() = AppColors.lineColor

val neutral10Color: Color get() = AppColors.neutral10Color

val neutral70Color: Color get() = AppColors.neutral70Color

val Neutral90Color: Color get() = AppColors.neutral90Color

val outlineColor: Color get() = AppColors.borderColor

val Primary100Color: Color get() = AppColors.primary100Color

val PrimaryText: Color get() = AppColors.primaryText

val primaryTextColor: Color get() = AppColors.primaryTextColor

val ScreenBackgroundColor: Color get() = AppColors.bgColor

val secondaryTextColor: Color get() = AppColors.secondaryTextColor

val TextBlack: Color get() = AppColors.textBlack

val textPrimary: Color get() = AppColors.textPrimary

val textSecondary: Color get() = AppColors.textSecondary

val titleTextColor: Color get() = AppColors.primaryTextColor
