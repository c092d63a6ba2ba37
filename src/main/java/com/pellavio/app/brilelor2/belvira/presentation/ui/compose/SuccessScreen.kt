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
 * Acknowledge button for the success screen. With no modifier parameter, callers cannot size or
 * place it; its layout comes only from the parent.
 */
@Composable
fun SuccessScreenOkButton(
    onClickOk: () -> Unit,
) {
    TextButton(onClick = onClickOk) {
        // Matches ConfirmOtpButton's text style and padding, so both KYC buttons render alike.
        Text(
            text = stringResource(AppStringResources.okText),
            style = text16Sp(u1_2.g(), w_2.e()),
            modifier = Modifier.padding(dimensions().buttonTextPadding)
        )
    }
}
