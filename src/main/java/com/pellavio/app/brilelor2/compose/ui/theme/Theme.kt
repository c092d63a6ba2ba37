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
