/*
 * Every value is a getter with no backing field, so each read looks up AppColors again. Several
 * names map onto the same AppColors colour.
 */
package appcolors

import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

// The colour names the quantity entry imports from this package, each a colour of the app's AppColors.

val accentColor: Color get() = AppColors.colorPrimary

val bookingBorderColor: Color get() = AppColors.borderColor

val disabledButtonColor: Color get() = AppColors.neutral20Color

val hintColor: Color get() = AppColors.hintTextColor

/**
 * This has the same source as bookingBorderColor, so changing AppColors.borderColor changes both.
 */
val inputBorderColor: Color get() = AppColors.borderColor

val inputTextColor: Color get() = AppColors.primaryTextColor

val labelColor: Color get() = AppColors.secondaryTextColor

val lightBackgroundColor: Color get() = AppColors.bgColor

val mutedColor: Color get() = AppColors.neutral40Color

val onAccentColor: Color get() = AppColors.colorWhite

val primaryTextColor: Color get() = AppColors.primaryTextColor

/**
 * This is the same as accentColor, since both read colorPrimary.
 */
val progressColor: Color get() = AppColors.colorPrimary

val secondaryTextColor: Color get() = AppColors.secondaryTextColor

/**
 * titleTextColor, inputTextColor and primaryTextColor all resolve to AppColors.primaryTextColor.
 */
val titleTextColor: Color get() = AppColors.primaryTextColor

val uomTextColor: Color get() = AppColors.secondaryTextColor
