/*
 * Draws one centred line of text from the no_data_available string, padded on every side. It takes
 * no parameters and holds no state, so every caller gets the same message.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp

/**
 * Shown in place of a card's or list's content when the server has nothing for it.
 */
@Composable
fun NoDataAvailable() {
    // fillMaxWidth is what lets CenterHorizontally centre the text across the whole card instead
    // of only within its own width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens().medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Center keeps a message that wraps onto several lines centred line by line,
        // which the column's alignment alone does not do.
        Text(
            text = stringResource(id = AppStringResources.no_data_available),
            style = textMedium14Sp(AppColors.color5A6066),
            textAlign = TextAlign.Center
        )
    }
}
