package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.w_2
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

/**
 * Confirm button for the OTP step. The caller's modifier goes on the TextButton, so it sets outer
 * size and placement.
 */
@Composable
fun ConfirmOtpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // This padding comes from the theme dimensions and sits inside the button, so the caller's
        // modifier cannot change it.
        Text(
            text = stringResource(AppStringResources.confirm),
            style = text16Sp(u1_2.g(), w_2.e()),
            modifier = Modifier.padding(dimensions().buttonTextPadding)
        )
    }
}
