/*
 * Draws the UPI autopay mandate card for one mandate state, choosing the layout from the state's
 * cardType string. Each known type shows its own card composable with a short explanatory note,
 * and any other value draws nothing. The caller's callbacks are passed down: tapping the request
 * row calls showTimerDialog, the draft card calls openAutoPay with null, and resending from a
 * failed or expired card calls openAutoPay with the account's UPI ID.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.states.MandateDetailUIState

/**
 * cardType is matched exactly, including case, against five strings. Any other value, null
 * included, falls to the empty else branch and the card takes up no space.
 */
@Composable
fun UpiCard(
    uiState: MandateDetailUIState,
    showTimerDialog: () -> Unit,
    openAutoPay: (String?) -> Unit,
) {
    when (uiState.cardType) {
        "request" -> {
            // The clickable modifier sits on the whole row, so a tap on the card, the note or the
            // arrow opens the timer dialog.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = showTimerDialog)
            ) {
                // weight(1f) gives the text column all the width the arrow image does not need,
                // which keeps the arrow at the row's end edge.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    RequestSentCard(
                        accountDetails = uiState.accountDetails,
                    )
                    Text(
                        modifier = Modifier.padding(top = appDimens().spacing),
                        text = stringResource(AppStringResources.request_sent_note),
                        style = text12Sp(color33393D),
                    )
                }
                // A null contentDescription marks the arrow as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(DrawableIds.ic_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 4.dp)
                )
            }
        }

        "draft" -> {
            // Only this branch passes null explicitly. The failed and expired branches pass the
            // account's UPI ID instead.
            DraftCard(
                openAutoPay = { openAutoPay(null) }
            )
        }

        "active" -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here the note comes above the card, with bottom padding. In the other branches
                // it comes below, with top padding.
                Text(
                    modifier = Modifier.padding(bottom = appDimens().spacing),
                    text = stringResource(AppStringResources.emi_automatically_deducted),
                    style = text12Sp(color33393D),
                )
                ActiveCard(
                    accountDetails = uiState.accountDetails,
                )
            }
        }

        "requestFailed" -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If accountDetails is null, the safe call passes null to openAutoPay, the same
                // argument the draft branch sends.
                RequestFailed(
                    accountDetails = uiState.accountDetails,
                    onResendLinkClicked = { openAutoPay(uiState.accountDetails?.upiId) }
                )
                Text(
                    modifier = Modifier.padding(top = appDimens().spacing),
                    text = stringResource(AppStringResources.request_failed_repeat_steps),
                    style = text12Sp(color33393D),
                )
            }
        }

        "requestExpired" -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The resend callback matches the failed branch. Only the card composable and the
                // note text below it differ.
                RequestExpired(
                    accountDetails = uiState.accountDetails,
                    onResendLinkClicked = { openAutoPay(uiState.accountDetails?.upiId) }
                )

                Text(
                    modifier = Modifier.padding(top = appDimens().spacing),
                    text = stringResource(AppStringResources.farmer_could_not_setup_desired_time),
                    style = text12Sp(color33393D),
                )
            }
        }

        else -> {
            // Do Nothing
        }
    }
}
