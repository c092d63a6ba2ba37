package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextStyle

/**
 * Submit button for the identity proof step. Tapping invokes onClick directly, with no enabled
 * state or guard against repeated taps.
 */
@Composable
internal fun IdentityProofSubmitButton(
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        // This label uses buttonTextStyle and no padding, unlike the OTP and success buttons.
        Text(
            text = stringResource(AppStringResources.submit),
            style = buttonTextStyle(u1_2.g())
        )
    }
}
