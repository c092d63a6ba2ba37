/*
 * Renders the AutoPay details section from MandateDetailVM's state flow: a title row and a UPI
 * card, with a progress indicator stacked over them in a Box. Each new state recomposes the
 * section. The title and card appear only once cardType is non-empty, while the overlay follows
 * isLoading on its own, so it can show before any card data exists.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.dimen
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM

@Composable
internal fun DCUpiCard(
    viewModel: MandateDetailVM,
    showTimerDialog: () -> Unit,
    openAutoPay: (String) -> Unit
) {
    // Collecting without an initial value relies on uiStateFlow being a StateFlow, so the first
    // frame already reads its current value.
    val uiState by viewModel.uiStateFlow.collectAsState()

    Box {
        // While cardType is empty, neither the title nor the card is composed.
        if (uiState.cardType.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimen.cardSpacing, vertical = dimen.smallSpacing)
            ) {
                DCUpiCardTitleRow()
                // A draft passes no UPI id; AutoPay reads a missing id as empty, so it goes on as "".
                UpiCard(
                    uiState,
                    showTimerDialog,
                    { openAutoPay(it.orEmpty()) }
                )
            }
        }
        // Because it comes after the column inside the Box, the progress indicator is drawn on top
        // of the card.
        ShowProgress(uiState.isLoading)
    }
}

@Composable
private fun DCUpiCardTitleRow() {
    Row(
        modifier = Modifier
            .padding(vertical = dimen.contentPadding)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_autopay_title),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(start = dimen.textSpacing),
            text = stringResource(R.string.autopay_details),
            style = textSemiBold16Sp(textBlack)
        )
    }
}
