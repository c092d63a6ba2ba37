package com.brilelor.core_ui.theme

import androidx.compose.ui.graphics.Color

// AppColors colours for screens that call them as functions (getColorWhite()). They sit apart from
// Colors.kt, where they would share JVM names with the getters of its values.

fun getColor171B1F(): Color = AppColors.color171B1F

fun getColor33393D(): Color = AppColors.color33393D

fun getColor7A0515(): Color = AppColors.color7A0515

fun getColorCC293F(): Color = AppColors.colorCC293F

fun getColorCED8E0(): Color = AppColors.colorCED8E0

fun getColorFFEBED(): Color = AppColors.colorFFEBED

fun getColorWhite(): Color = AppColors.colorWhite

fun getFrenchBlue100(): Color = AppColors.frenchBlue100

fun getFrenchBlue120(): Color = AppColors.frenchBlue120

fun getNeutral80Color(): Color = AppColors.neutral80Color

fun getNeutral90Color(): Color = AppColors.neutral90Color

/**
 * The colour text styles use unless given another: the app's primary text colour.
 */
fun AppColors.getDefaultTextColor(): Color = primaryTextColor
