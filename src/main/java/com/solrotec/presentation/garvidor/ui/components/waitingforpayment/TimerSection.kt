/*
 * Renders a pending-payment banner: a full-width row with a caption on the left and a live
 * countdown on the right. PaymentTimerView does the timing and passes hours, minutes and seconds
 * strings to a content lambda. PendingBookingPaymentTimerContent lays those strings out as three
 * boxed values joined by colon separators. Colours, sizes, shapes and text styles all come from
 * theme getters read during composition, so no state is held in this file.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getColor7A0515
import com.brilelor.core_ui.theme.getColorCC293F
import com.brilelor.core_ui.theme.getColorFFEBED
import com.brilelor.core_ui.theme.getColorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView
import com.solrotec.presentation.R

@Composable
internal fun PendingBookingPaymentTimerContent(
    hours: String,
    minutes: String,
    seconds: String
) {
    // The spacing goes between every child, separators included, so the five children get four
    // equal gaps.
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().timerSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TimerTextView(hours)
        TimerSeparator()
        TimerTextView(minutes)
        TimerSeparator()
        TimerTextView(seconds)
    }
}

@Composable
internal fun TimerSection(paymentExpiry: Long) {
    // The background is applied before the padding, so the coloured area includes the padded space
    // around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColorFFEBED(),
                shape = RoundedCornerShape(
                    topStart = getDimens().sectionPadding,
                    topEnd = getDimens().sectionPadding
                )
            )
            .padding(
                horizontal = getDimens().sectionPadding,
                vertical = getDimens().sectionVerticalPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween pins this caption to the left edge and the countdown to the right, whatever
        // the caption's length.
        Text(
            text = stringResource(id = R.string.on_hold_due_to_pending_payment),
            style = textSemiBold12Sp(color = getColor7A0515())
        )
        // paymentExpiry is passed where the view expects an expiry time in milliseconds, and the
        // view hands hours, minutes and seconds to timerContent as strings. onExpired gets a
        // no-op, so this section does not react to it.
        PaymentTimerView(
            paymentExpiry = paymentExpiry,
            onExpired = {},
            timerContent = { hours, minutes, seconds ->
                PendingBookingPaymentTimerContent(hours, minutes, seconds)
            }
        )
    }
}

@Composable
private fun TimerSeparator() {
    Text(text = ":", style = textSemiBold14Sp(color = getColor7A0515()))
}


@Composable
private fun TimerTextView(text: String) {
    Box(
        modifier = Modifier
            .size(getDimens().timerBoxSize)
            .background(
                shape = getSmallShape(),
                color = getColorCC293F()
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = textSemiBold14Sp(color = getColorWhite()))
    }
}
