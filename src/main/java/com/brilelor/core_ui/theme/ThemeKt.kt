/*
 * Chooses dimension and text-dimension sets from the screen width, publishes each through its own
 * composition local, and builds the Material 2 shapes from the chosen dimensions. AppTheme must
 * wrap content before the Dimens and TextDimens getters are read for the chosen sets to apply;
 * outside it, the locals fall back to the normal sets.
 */
package com.brilelor.core_ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {

    val configuration = LocalConfiguration.current

    // Narrow screens (360dp wide or less) get the compact dimension sets
    val textDimension =
        if (configuration.screenWidthDp <= 360) {
            // For example, a width of 360 picks the small set, while 361 picks the normal one.
            getSmallTextDimensions()
        } else getNormalTextDimensions()

    val dimension =
        if (configuration.screenWidthDp <= 360) {
            getSmallDimensions()
        } else getNormalDimensions()

    // No values are passed here, so this layer only runs its content.
    CompositionLocalProvider {
        ProvideDimens(dimensions = dimension) {
            ProvideTextDimens(textDimensions = textDimension) {
                MaterialTheme(
                    shapes = toMaterialShapes(dimension),
                    content = content
                )
            }
        }
    }
}

@Composable
fun ProvideDimens(
    dimensions: Dimensions,
    content: @Composable () -> Unit
) {
    // remember keeps the set from the first composition, so a different argument on a later
    // recomposition of this call is ignored.
    val dimensionSet = remember { dimensions }

    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

@Composable
fun ProvideTextDimens(
    textDimensions: TextDimensions,
    content: @Composable () -> Unit
) {
    val textSet = remember { textDimensions }
    CompositionLocalProvider(LocalAppTextDimens provides textSet, content = content)
}

/**
 * Static local: readers receive the normal set when no provider encloses them, and changing the
 * provided value recomposes everything under it.
 */
val LocalAppDimens = staticCompositionLocalOf { getNormalDimensions() }

val LocalAppTextDimens = staticCompositionLocalOf {
    getNormalTextDimensions()
}

val Dimens: Dimensions
    @Composable
    get() = AppTheme.dimens

val TextDimens: TextDimensions
    @Composable
    get() = AppTheme.textDimens
