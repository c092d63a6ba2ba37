/*
 * Draws the screen shown after an autopay request is sent, from top to bottom: a centred intro
 * line, the UPI ID with its sent-on date, an expiry prompt with a countdown, and an instructions
 * image. IntermediateScreenContent builds a white full-size column and calls UpiDetails, then
 * TimerDetails. Both helpers are ColumnScope extensions, so they can centre themselves with align.
 * Every piece reads from the one IntermediateUiState passed down unchanged.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import app.farmer.state.IntermediateUiState

/** Shown after the autopay request is sent: the UPI details, the request timer and the approval instructions. */
@Composable
fun IntermediateScreenContent(uiState: IntermediateUiState) {
    // Vertical padding here sets only the top and bottom gaps. Each child adds its own horizontal
    // inset: 16 for the text rows and 24 for the image.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(vertical = dimens.spacing16),
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before align, so the text keeps a 16 inset on each side while the padded
        // block is centred.
        Text(
            text = stringResource(R.string.request_sent_upi_id),
            style = text12Sp(color5A6066),
            modifier =
                Modifier
                    .padding(horizontal = dimens.spacing16)
                    .align(Alignment.CenterHorizontally)
        )

        // These calls set the on-screen order, so the details always sit above the timer and the
        // image.
        UpiDetails(uiState)
        TimerDetails(uiState)

        // FillWidth together with fillMaxWidth scales the image to the width left after the 24
        // side padding, and its height follows the drawable's aspect ratio. A null
        // contentDescription marks it as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_autopay_instructions),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(horizontal = dimens.spacing24)
                    .padding(top = dimens.spacing16)
                    .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
private fun ColumnScope.TimerDetails(uiState: IntermediateUiState) {
    Text(
        text = stringResource(R.string.approve_request_before_expires),
        style = text12Sp(color5A6066),
        modifier =
            Modifier
                .padding(horizontal = dimens.spacing16)
                .padding(top = dimens.spacing16)
                .align(Alignment.CenterHorizontally)
    )
    // TimerView gets the whole state rather than a single field.
    TimerView(uiState)
}

@Composable
private fun ColumnScope.UpiDetails(uiState: IntermediateUiState) {
    // The row wraps its content and is centred as one unit, so the bank icon always stays just
    // left of the text block.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier =
            Modifier
                .padding(horizontal = dimens.spacing16)
                .padding(top = dimens.spacing8)
                .align(Alignment.CenterHorizontally)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_autopay_bank),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = dimens.spacing8)
                    .size(dimens.iconSize)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The UPI ID is bold, medium-sized and in the primary colour, so it stands out from
            // the grey 12sp lines around it.
            Text(
                text = uiState.upiId,
                style =
                    textBold(
                        textSizes().medium,
                        colors.textPrimary
                    )
            )
            // date fills the format argument of sent_on.
            Text(
                text = stringResource(R.string.sent_on, uiState.date),
                style = text12Sp(color5A6066)
            )
        }
    }
}
