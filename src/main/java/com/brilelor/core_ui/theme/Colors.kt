package com.brilelor.core_ui.theme

import androidx.compose.ui.graphics.Color

/**
 * This module draws with the app's palette: AppColors here is the app's AppColors, so every screen
 * shows the same colours.
 */
typealias AppColors = com.pellavio.app.brilelor2.compose.ui.theme.AppColors

// Colour names screens import one by one; each is a colour of AppColors, and a colour named for
// its value (colorCC293F) is that value.

val CardBackgroundColor: Color get() = AppColors.CardBackgroundColor

val color0E7A41: Color get() = AppColors.color0E7A41

val color0F487A: Color get() = AppColors.color0F487A

val color27AE61: Color get() = AppColors.color27AE61

val color33393D: Color get() = AppColors.color33393D

val Color3C3C3B: Color get() = AppColors.Color3C3C3B

val Color4C2C7A: Color get() = AppColors.Color4C2C7A

val color5590C4: Color get() = AppColors.color5590C4

val color653BA3: Color get() = AppColors.color653BA3

val color7A0515: Color get() = AppColors.color7A0515

val colorAccent: Color get() = AppColors.colorAccent

val colorB2337AB8: Color get() = AppColors.colorB2337AB8

val colorB5B5B5: Color get() = AppColors.colorB5B5B5

val colorBlack: Color get() = AppColors.colorBlack

val colorCC293F: Color get() = AppColors.colorCC293F

val colorCED8E0: Color get() = AppColors.colorCED8E0

val ColorE3F5CE: Color get() = AppColors.ColorE3F5CE

val ColorF9F5FF: Color get() = AppColors.ColorF9F5FF

val colorFF27AE61: Color get() = AppColors.colorFF27AE61

val colorFFE6EBF0: Color get() = AppColors.colorFFE6EBF0

val colorFFEBED: Color get() = AppColors.colorFFEBED

val colorSecondaryPurple: Color get() = AppColors.colorSecondaryPurple

val colorWhite: Color get() = AppColors.colorWhite

val error100Color: Color get() = AppColors.error100Color

val frenchBlue10: Color get() = AppColors.frenchBlue10

val labelTextColor: Color get() = AppColors.labelTextColor

val LightGrey: Color get() = AppColors.LightGrey

val neutral40Color: Color get() = AppColors.neutral40Color

val neutral70Color: Color get() = AppColors.neutral70Color

val neutral80Color: Color get() = AppColors.neutral80Color

val Neutral90: Color get() = AppColors.Neutral90

val neutral90Color: Color get() = AppColors.neutral90Color

val primary100Color: Color get() = AppColors.primary100Color

val primaryColor: Color get() = AppColors.primaryColor

val subtitle: Color get() = AppColors.subtitle

val textColor: Color get() = AppColors.textColor

val textColorPrimary: Color get() = AppColors.textColorPrimary

val textColorSecondary: Color get() = AppColors.textColorSecondary

val titleTextColor: Color get() = AppColors.titleTextColor

val white: Color get() = AppColors.white

val additionalColor: Color get() = AppColors.secondaryTextColor

val BLACK_45: Color get() = Color(0x73000000)

val colorB5B5B5Light: Color get() = AppColors.colorB5B5B5

val colorBackground: Color get() = AppColors.bgColor

val colorDescription: Color get() = AppColors.secondaryTextColor

val colorGray: Color get() = AppColors.textGrey

val greyLight10: Color get() = AppColors.greyLight1

val HeaderBackground: Color get() = AppColors.colorPrimary

val HeaderTextColor: Color get() = AppColors.colorWhite

val innerBorderColor: Color get() = AppColors.secondary100Color

val middleBorderColor: Color get() = AppColors.secondary80Color

val outerBorderColor: Color get() = AppColors.secondary30Color

val noticeBackgroundColor: Color get() = AppColors.warning10

val noticeBorderColor: Color get() = AppColors.warning80

val noticeTextColor: Color get() = AppColors.warning180

val nudgeBackgroundColor: Color get() = AppColors.secondary10Color

val onBackGroundOpacity50: Color get() = AppColors.textBlack.copy(alpha = 0.5f)

val onHoldTextColor: Color get() = AppColors.warning110Color

val PhoneNumberColor: Color get() = AppColors.contactNumberColor

val ProgressTrackColor: Color get() = AppColors.neutral20Color

val ScreenBackground: Color get() = AppColors.bgColor

val secondaryColor: Color get() = AppColors.secondary100Color

val secondaryTwo110Alpha4: Color get() = AppColors.secondaryTwo110.copy(alpha = 0.04f)

val SelectedSlabBackground: Color get() = AppColors.secondary10Color

val SlabBackground: Color get() = AppColors.colorWhite

val SelectionIndicatorColor: Color get() = AppColors.secondaryTwo110

val surfaceBackgroundColor: Color get() = AppColors.colorWhite

val TagTextColor: Color get() = AppColors.colorWhite

val timerAccentColor: Color get() = AppColors.secondaryTwo110

val timerDigitColor: Color get() = AppColors.colorWhite

val timerSeparatorColor: Color get() = AppColors.secondaryTwo110

val valueTextColor: Color get() = AppColors.primaryTextColor
