package com.brilelor.core_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Reads the dimension sets that AppTheme provides; with no provider above, the normal sets apply.
 */
object AppTheme {
    val dimens: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalAppDimens.current

    val textDimens: TextDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTextDimens.current
}

@Composable
@ReadOnlyComposable
fun getDimens(): Dimensions = AppTheme.dimens

@Composable
@ReadOnlyComposable
fun getTextDimens(): TextDimensions = AppTheme.textDimens

@Composable
fun getDimensions(): Dimensions = AppTheme.dimens
