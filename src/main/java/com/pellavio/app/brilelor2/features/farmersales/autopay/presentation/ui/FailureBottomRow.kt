/*
 * Lays out one row with expiry text on the left and a retry button on the right, and sends the
 * button's click to the caller's onResendLinkClicked. The private RetryButton only styles a
 * Material Button and keeps no state, so the caller decides what a retry does.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.autopay.presentation.utils.resources.textColorSecondary
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.regularTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * A null expiryTime is passed to the format string as an empty string, so the expiry label still
 * renders, just without a time.
 */
@Composable
fun FailureBottomRow(expiryTime: String?, onResendLinkClicked: () -> Unit) {
    // Bottom Row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens().spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Expiry Text
        Text(
            text = stringResource(
                AppStringResources.expires_in_s,
                expiryTime ?: ""
            ),
            modifier = Modifier.weight(1f),
            style = regularTextStyle(textColorSecondary)
        )

        // Because the expiry text carries weight(1f), it takes whatever width this button leaves,
        // so the button keeps its natural size at the row's end.
        RetryButton(
            text = stringResource(AppStringResources.retry_now),
            onClick = onResendLinkClicked
        )
    }
}

@Composable
private fun RetryButton(
    text: String,
    onClick: () -> Unit,
) {
    val padding = dimens().buttonPaddingVertical

    // contentColor equals the background, but the label still shows white because the color set in
    // the Text style takes precedence over the content color.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primary100Color,
            contentColor = primary100Color
        ),
        shape = buttonShape(),
        contentPadding = PaddingValues(horizontal = dimens().spacingMedium, vertical = padding)
    ) {
        Text(
            text = text,
            style = textSemiBold16sp(Color.White)
        )
    }
}
