package com.brilelor.autopay.presentation.utils.resources

import androidx.compose.ui.graphics.Color

/**
 * This module draws with the app's palette: AppColors here is the app's AppColors, so every screen
 * shows the same colours.
 */
typealias AppColors = com.pellavio.app.brilelor2.compose.ui.theme.AppColors

// Colour names screens import one by one; each is a colour of AppColors, and a colour named for
// its value (colorCC293F) is that value.

val CardBackgroundColor: Color get() = AppColors.CardBackgroundColor

val DividerColor: Color get() = AppColors.DividerColor

val primaryTextColor: Color get() = AppColors.primaryTextColor

val secondaryTextColor: Color get() = AppColors.secondaryTextColor

val successColor: Color get() = AppColors.successColor

val textColorSecondary: Color get() = AppColors.textColorSecondary

// Colours the AutoPay screens read as AppColors members.

val AppColors.requestExpires: Color get() = neutral40Color

val AppColors.appBarContentColor: Color get() = primaryTextColor

val AppColors.textTimer: Color get() = primaryTextColor

val progressIndicatorColor: Color get() = AppColors.colorPrimary

fun AppColors.secondaryColor(): Color = secondary100Color

fun AppColors.onSurfaceColor(): Color = primaryTextColor

fun AppColors.descriptionText(): Color = secondaryTextColor

fun AppColors.text(): Color = primaryTextColor
