/*
 * Gives several property and function aliases, each returning LocalDimens.current or
 * LocalTextDimens.current. They are @ReadOnlyComposable: they only read a composition local, so
 * Compose need not create a group for each call. Like any composable, they can be read only from
 * composition.
 */
package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// The Dimens and TextDimensions provided nearest to this point in the composition (the same
// values AppTheme reads), under the names the kyc screens read.

val dimens: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

/**
 * The function and property forms return the same object; dimens and dimens() differ only in how
 * they are called.
 */
@Composable
@ReadOnlyComposable
fun dimens(): Dimens = LocalDimens.current

val dimensions: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun dimensions(): Dimens = LocalDimens.current

val appDimensions: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun appDimensions(): Dimens = LocalDimens.current

val spacing: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun spacing(): Dimens = LocalDimens.current

val themeDimens: Dimens
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current

@Composable
@ReadOnlyComposable
fun themeDimens(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun currentDimens(): Dimens = LocalDimens.current

/**
 * Falls back to TextDimensions() with its default sizes when no provider for LocalTextDimens is
 * above the caller.
 */
val textDimens: TextDimensions
    @Composable
    @ReadOnlyComposable
    get() = LocalTextDimens.current

val textSizes: TextDimensions
    @Composable
    @ReadOnlyComposable
    get() = LocalTextDimens.current

@Composable
@ReadOnlyComposable
fun textSizes(): TextDimensions = LocalTextDimens.current

@Composable
@ReadOnlyComposable
fun themeFontSizes(): TextDimensions = LocalTextDimens.current
