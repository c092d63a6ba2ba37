package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Installs the app's text sizes and corner shapes in MaterialTheme, so the shape getters in
 * Shape.kt and the styles that read MaterialTheme.typography see the app's values.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = typography(textSizes),
        shapes = buildShapes(appDimens),
        content = content
    )
}

/**
 * The same size sets as the top-level dimens and textSizes, reached through the theme's name.
 */
object AppTheme {
    val dimens: Dimens get() = appDimens
    val dimensions: Dimens get() = appDimens
    val sizes: Dimens get() = appDimens
    val textSizes: TextDimensions get() = appTextSizes
    val typography: TextDimensions get() = appTextSizes
}

// Function forms of dimens; kept out of Dimens.kt, where they would share a JVM name with the
// getters of dimens and dimensions.
fun getDimens(): Dimens = appDimens

fun getDimensions(): Dimens = appDimens

val AppDimens: Dimens get() = appDimens

val ThemeDimens: Dimens get() = appDimens

@Composable
fun BrilelorTheme(content: @Composable () -> Unit) = AppTheme(content)

@Composable
fun ThemeWrapper(content: @Composable () -> Unit) = AppTheme(content)

@Composable
fun ThemeConfig(content: @Composable () -> Unit) = AppTheme(content)

// More names single screens use for the one Dimens set, the one text size set and AppColors.
fun ThemeValues(): Dimens = appDimens

fun getSpacing(): Dimens = appDimens

val spacers: Dimens get() = appDimens

val Size: Dimens get() = appDimens

val ThemeDimen: Dimens get() = appDimens

val ThemeBorders: Dimens get() = appDimens

val ThemeDimensions: TextDimensions get() = appTextSizes

val lineHeights: TextDimensions get() = appTextSizes

fun lineHeights(): TextDimensions = appTextSizes

val textSize: TextDimensions get() = appTextSizes

fun getTextSizes(): TextDimensions = appTextSizes

fun textDimens(): TextDimensions = appTextSizes

fun themeTextUnits(): TextDimensions = appTextSizes

fun appFontSizes(): TextDimensions = appTextSizes

val AppFontSizes: TextDimensions get() = appTextSizes

val AppTextSizes: TextDimensions get() = appTextSizes

val typeScale: TextDimensions get() = appTextSizes

val ScaledFonts: TextDimensions get() = appTextSizes

val appTypography: TextDimensions get() = appTextSizes

fun appTypography(): TextDimensions = appTextSizes

val fontFamilies: FormattedSlab get() = FormattedSlab

fun extendedColors(): AppColors = AppColors

fun themeColors(): AppColors = AppColors

val ThemeColors: AppColors get() = AppColors
