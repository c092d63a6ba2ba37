/*
 * Top-level getters with no backing field that read AppColors each time they are read, so no
 * colour is copied here. From AccentColor to titleTextColor each name forwards to the AppColors
 * member of its own spelling. From BodyText on, names forward to a member under another name, so
 * two spellings can reach the same colour.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

// The colours of Colors.kt under the other spelling some screens use (AccentColor for
// accentColor). They sit in their own file because each pair shares one JVM getter name.

val AccentColor: Color get() = AppColors.AccentColor

val BgColor: Color get() = AppColors.BgColor

val borderColor: Color get() = AppColors.borderColor

val CardBackgroundColor: Color get() = AppColors.CardBackgroundColor

val Color0E7A41: Color get() = AppColors.Color0E7A41

val Color33393D: Color get() = AppColors.Color33393D

val color337AB8: Color get() = AppColors.color337AB8

val ColorCC293F: Color get() = AppColors.ColorCC293F

val colorCED8E0: Color get() = AppColors.colorCED8E0

val colorE6EBF0: Color get() = AppColors.colorE6EBF0

val ColorWhite: Color get() = AppColors.ColorWhite

val dividerColor: Color get() = AppColors.dividerColor

val Error100: Color get() = AppColors.Error100

val FrenchBlue180: Color get() = AppColors.FrenchBlue180

val LineColor: Color get() = AppColors.LineColor

val Neutral10Color: Color get() = AppColors.Neutral10Color

val neutral70Color: Color get() = AppColors.neutral70Color

val neutral90Color: Color get() = AppColors.neutral90Color

val OutlineColor: Color get() = AppColors.OutlineColor

val primary100Color: Color get() = AppColors.primary100Color

val PrimaryText: Color get() = AppColors.PrimaryText

val PrimaryTextColor: Color get() = AppColors.PrimaryTextColor

val ScreenBackgroundColor: Color get() = AppColors.ScreenBackgroundColor

val SecondaryTextColor: Color get() = AppColors.SecondaryTextColor

val textBlack: Color get() = AppColors.textBlack

val TextPrimary: Color get() = AppColors.TextPrimary

val textSecondary: Color get() = AppColors.textSecondary

val titleTextColor: Color get() = AppColors.titleTextColor

val BodyText: Color get() = AppColors.bodyText

/**
 * bodyTextColor reads AppColors.bodyText. BodyTextColor in Colors.kt shares its getter name but
 * reads AppColors.BodyTextColor, so the two spellings need not give one colour.
 */
val bodyTextColor: Color get() = AppColors.bodyText

val IconTint: Color get() = AppColors.neutral70Color

/**
 * LabelText reads secondaryTextColor, but labelText in Colors.kt reads AppColors.labelText.
 * Likewise Primary reads colorPrimary, while primary there reads AppColors.primary.
 */
val LabelText: Color get() = AppColors.secondaryTextColor

val linkTextColor: Color get() = AppColors.frenchBlue100

val Primary: Color get() = AppColors.colorPrimary

val selectedBackgroundColor: Color get() = AppColors.primary10Color
