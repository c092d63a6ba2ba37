/*
 * Sets up the app's Material 3 theme: the content runs inside a provider that supplies the spacing
 * scale, then inside a MaterialTheme that carries the colour palette below plus the Autopay shapes
 * and text styles, so screens read all of these from the composition.
 */
package com.brilelor.autopay.presentation.utils.resources

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    // A fresh Dimensions() holds the same default values as the local's fallback, so screens see
    // the standard spacing either way.
    CompositionLocalProvider(
        getLocalSpacing() provides Dimensions()
    ) {
        MaterialTheme(
            colorScheme = LightColorPalette,
            content = content,
            shapes = AutopayShapes(),
            typography = AutopayTextStyles()
        )
    }
}

// Colours not listed here keep the Material 3 light defaults
val LightColorPalette = lightColorScheme(
    primary = AppColors.primaryColor(),
    onPrimary = Color.White,
    inversePrimary = AppColors.primaryColor(),
    secondary = AppColors.secondaryColor(),
    onSecondary = Color.White,
    background = Color.White,
    onBackground = AppColors.onSurfaceColor(),
    surface = Color.White,
    onSurface = AppColors.onSurfaceColor(),
)
