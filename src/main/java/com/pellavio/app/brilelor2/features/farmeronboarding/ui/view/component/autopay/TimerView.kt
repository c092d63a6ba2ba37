/*
 * Shows a time readout of hours, minutes and seconds in a full-width row with small top padding
 * and centred content. TimerView takes the hour, min and sec strings from IntermediateUiState and
 * passes each one to TimeText with the resource id of its unit label. ColonText draws the
 * separators between them. Nothing here counts or ticks, so the time shown changes only when the
 * caller supplies a new state.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text10Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp

import app.farmer.state.IntermediateUiState

@Composable
fun TimerView(uiState: IntermediateUiState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing().extraSmallSpacing),
        horizontalArrangement = Arrangement.Center
    ) {
        // Each value is displayed exactly as given, so any zero-padding such as "05" must already
        // be in the state.
        TimeText(
            top = uiState.hour,
            bottom = AppStringResources.hrs
        )
        ColonText()
        TimeText(
            top = uiState.min,
            bottom = AppStringResources.min
        )
        ColonText()
        TimeText(
            top = uiState.sec,
            bottom = AppStringResources.sec
        )
    }
}

/**
 * Stacks the value above its unit label. top is drawn verbatim, and bottom is a string resource id
 * resolved with stringResource, for example AppStringResources.hrs.
 */
@Composable
private fun TimeText(
    top: String,
    bottom: Int
) {
    Column {
        Text(
            text = top,
            style = text18Sp(color = AppColors.colorCC293F)
        )
        Text(
            text = stringResource(bottom),
            style = text10Sp(color = AppColors.color5A6066)
        )
    }
}

/**
 * The colon uses the same 18sp red style as the digits and has small horizontal padding that keeps
 * it apart from the neighbouring columns.
 */
@Composable
private fun ColonText() {
    Text(
        text = stringResource(AppStringResources.colon),
        modifier = Modifier.padding(horizontal = spacing().smallSpacing),
        style = text18Sp(color = AppColors.colorCC293F)
    )
}
