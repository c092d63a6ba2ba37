/*
 * Renders a standard Material button, labelled with the view_details string resource, that calls
 * onClick when pressed.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.material.Button
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import androidx.compose.material.ExperimentalMaterialApi
import com.pellavio.app.brilelor2.AppStringResources

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ViewDetailsButton(onClick: () -> Unit) {
    // Turning off minimum interactive size enforcement lets the button keep its own measured size.
    // Otherwise it would be padded out to the Material minimum touch target.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        Button(
            onClick = onClick,
            content = {
                Text(
                    text = stringResource(AppStringResources.view_details),
                )
            }
        )
    }
}
