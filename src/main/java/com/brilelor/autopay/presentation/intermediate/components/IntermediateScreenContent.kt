/*
 * Shows a vertically scrollable screen confirming that a payment request was sent. From top to
 * bottom it has a centred heading, the UPI ID and sent date beside a bank icon, a countdown prompt
 * with its timer, and a full-width instructions image. IntermediateScreenContent builds the outer
 * Column and calls UpiDetails and then TimerDetails in that order. The same PaymentRequestState is
 * passed down to them and only read, so no state lives here. The helpers are ColumnScope
 * extensions so that they can centre themselves inside this Column.
 */
package com.brilelor.autopay.presentation.intermediate.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.autopay.R
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import state.PaymentRequestState

@Composable
fun IntermediateScreenContent(uiState: PaymentRequestState) {
    // Children start left-aligned by default, so each piece that should be centred overrides this
    // with align(Alignment.CenterHorizontally). verticalScroll lets the content scroll when it is
    // taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.request_sent_upi_id),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            style = AutopayTextStyles.bodyLarge(AppColors.textPrimary),
        )

        UpiDetails(uiState)

        TimerDetails(uiState)

        // FillWidth scales the image to the width left after 22dp of padding on each side. It
        // keeps the aspect ratio, so the height follows from the drawable. A null
        // contentDescription leaves it out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.ic_autopay_instructions),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 22.dp)
                .padding(top = 36.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * The ColumnScope receiver lets the Row call align(), so it can only be used inside a Column such
 * as the one in IntermediateScreenContent.
 */
@Composable
private fun ColumnScope.UpiDetails(uiState: PaymentRequestState) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
            .align(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.autopay_ic_bank),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp),
        )

        // Stacks the UPI ID above the sent date, to the right of the 40dp icon and its 8dp end
        // gap.
        Column {
            Text(
                text = uiState.upiId,
                style = AutopayTextStyles.titleMedium(AppColors.textSecondary),
            )
            // sentDate is passed as a format argument and substituted into the sent_on string's
            // placeholder.
            Text(
                text = stringResource(R.string.sent_on, uiState.sentDate),
                style = AutopayTextStyles.bodyLarge(AppColors.textCaption),
            )
        }
    }
}


/**
 * Emits its heading and timer directly into the caller's Column rather than wrapping them, so both
 * follow the parent's vertical arrangement.
 */
@Composable
private fun ColumnScope.TimerDetails(uiState: PaymentRequestState) {
    // Timer section
    Text(
        text = stringResource(R.string.approve_request_before_expires),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 36.dp)
            .align(Alignment.CenterHorizontally),
        style = AutopayTextStyles.bodyLarge(AppColors.textPrimary),
    )

    TimerView(uiState)
}
