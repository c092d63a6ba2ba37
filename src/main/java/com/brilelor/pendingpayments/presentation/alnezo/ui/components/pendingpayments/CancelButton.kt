/*
 * Draws a text button that sends taps to onClick, with semibold text in the error colour, placed
 * by the caller's modifier.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.textSemiBold14Sp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CancelButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Turning off minimum interactive size enforcement lets the button take only the size its
    // content and modifier give it, instead of being padded out to the material minimum touch
    // target. This setting needs the experimental material opt-in above.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        TextButton(
            onClick = onClick, modifier = modifier
        ) {
            Text(text = text, style = textSemiBold14Sp(color = AppColors.getError100Color()))
        }
    }
}
