/*
 * Draws a checkbox as an image inside an icon button. A tap reports the inverse of the current
 * value, so the caller holds the checked state and passes it back in.
 */
package com.brilelor.pendingpayments.presentation.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.resources.strings.DrawableIds
import androidx.compose.ui.res.painterResource
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Turning off minimum interactive size enforcement stops the button from being padded out to
    // the Material touch-target size, so it takes only its content's size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        IconButton(
            onClick = {
                onCheckedChange(!checked)
            },
        ) {
            // The image shown depends only on the checked flag.
            Image(
                painter = painterResource(
                    if (checked) DrawableIds.ic_checked_checkbox
                    else DrawableIds.ic_payments_unchecked_checkbox
                ), contentDescription = ""
            )
        }
    }
}
