package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no provider above, the normal dimensions and the default text sizes apply.
 */
val LocalDimens = staticCompositionLocalOf { NormalDimensionsHolder.getNormalDimensions() }

val LocalTextDimens = staticCompositionLocalOf { TextDimensions() }
