/*
 * Keeps the spacing local private and hands it out only through the getter, which both providers
 * and readers use.
 */
package com.brilelor.autopay.presentation.utils.resources

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

private val LocalSpacing = compositionLocalOf { Dimensions() }
fun getLocalSpacing(): ProvidableCompositionLocal<Dimensions> {
    return LocalSpacing
}
