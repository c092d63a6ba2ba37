/*
 * Holds a fixed spacing scale that doubles from 4dp up to 64dp, with a zero entry; @Stable lets
 * Compose skip recomposing readers when equal.
 */
package com.brilelor.autopay.presentation.utils.resources

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
data class Dimensions(
    val default: Dp = 0.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 32.dp,
    val spaceExtraLarge: Dp = 64.dp
)
