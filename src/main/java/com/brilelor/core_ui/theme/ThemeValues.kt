package com.brilelor.core_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// The same sets as getDimens() and getTextDimens(), under the names some screens read. They sit
// apart from AppTheme.kt because each shares its JVM getter name with one of those functions.

val dimens: Dimensions
    @Composable
    @ReadOnlyComposable
    get() = AppTheme.dimens

val spacing: Dimensions
    @Composable
    @ReadOnlyComposable
    get() = AppTheme.dimens

val textDimens: TextDimensions
    @Composable
    @ReadOnlyComposable
    get() = AppTheme.textDimens

@Composable
@ReadOnlyComposable
fun dimens(): Dimensions = AppTheme.dimens

@Composable
@ReadOnlyComposable
fun spacing(): Dimensions = AppTheme.dimens
