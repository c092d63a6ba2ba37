/*
 * Draws a centred countdown made of hours, minutes and seconds columns separated by colons. Each
 * column shows a value above a small unit label. TimerView takes the values as ready-made strings
 * from PaymentRequestState and does no time arithmetic itself. It updates only when a new state is
 * passed in. The unit labels and the colon are resource IDs from AppStringResources, resolved with
 * stringResource.
 */
package com.brilelor.autopay.presentation.intermediate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import state.PaymentRequestState
import com.brilelor.autopay.presentation.utils.resources.textTimer
import com.pellavio.app.brilelor2.AppStringResources

@Composable
fun TimerView(uiState: PaymentRequestState) {
    // Top alignment puts the colons level with the top of each value rather than centring them
    // against the value and label pair.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Values are shown exactly as given, so any zero-padding such as "05" must already be in
        // the state strings.
        TimeText(uiState.hours, AppStringResources.hrs)
        ColonText()
        TimeText(uiState.minutes, AppStringResources.min)
        ColonText()
        TimeText(uiState.seconds, AppStringResources.sec)
    }
}

/**
 * top is displayed verbatim, while bottom is a string resource ID that is resolved here.
 */
@Composable
private fun TimeText(top: String, bottom: Int) {
    Column {
        Text(
            text = top,
            style = AutopayTextStyles.headlineSmall(AppColors.textTimer),
        )

        Text(
            text = stringResource(bottom),
            style = AutopayTextStyles.labelSmall(AppColors.textPrimary),
        )
    }
}

@Composable
private fun ColonText() {
    // The 14dp start and 16dp end padding set the gap to the neighbouring units, and both colons
    // share it.
    Text(
        text = stringResource(AppStringResources.colon),
        modifier = Modifier
            .padding(start = 14.dp, end = 16.dp),
        style = AutopayTextStyles.headlineSmall(AppColors.textTimer),
    )
}
