package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.Composable

/**
 * Reads theme values that are provided through composition locals. They must be read from
 * composition.
 */
object AppTheme {

    // The Dimens provided nearest to this point in the composition, not a fixed instance.
    val dimens: Dimens
        @Composable
        get() = LocalDimens.current

    val textDimens: TextDimensions
        @Composable
        get() = LocalTextDimens.current
}
