package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.material.Button
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import com.brilelor.pendingpayments.R
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ViewDetailsButton(onClick: () -> Unit) {
    // Disabling minimum interactive size enforcement lets the button keep its own size rather than
    // being padded out to the minimum touch-target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        Button(
            onClick = onClick,
            content = {
                Text(
                    text = stringResource(R.string.view_details),
                )
            }
        )
    }
}
