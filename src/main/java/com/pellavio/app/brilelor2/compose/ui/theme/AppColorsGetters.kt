package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

// AppColors colours for screens that call them as top-level functions (getTextBlack()). They sit
// apart from Colors.kt, where they would share JVM names with the getters of its values.

fun getHintTextColor(): Color = AppColors.hintTextColor

fun getNeutral90Color(): Color = AppColors.neutral90Color

fun getPrimaryTextColor(): Color = AppColors.primaryTextColor

fun getSubtitleTextColor(): Color = AppColors.subtitleTextColor

fun getTextBlack(): Color = AppColors.textBlack
