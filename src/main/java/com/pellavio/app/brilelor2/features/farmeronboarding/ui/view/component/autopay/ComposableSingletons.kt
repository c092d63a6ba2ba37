/*
 * Holds a reusable composable lambda that draws the autopay UPI ID label in 16sp disabled-colour
 * text.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.disabledText
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

/**
 * Kept as a lambda value, so callers can pass it straight into a composable slot parameter.
 */
internal val upiIdLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.autopay_upi_id),
        style = text16Sp(disabledText),
    )
}
