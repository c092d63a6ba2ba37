/*
 * Shows a full-width tinted banner with a heading and a live countdown to a payment's expiry.
 * PendingPaymentTimer passes the expiry value to PaymentTimerView and gives it a slot lambda.
 * PaymentTimerView calls that lambda with hours, minutes and seconds as strings.
 * PaymentSummaryTimerContent lays those out as three circular digit boxes split by colon
 * separators. Spacing, sizes, colours and text styles come from the shared theme helpers, so
 * layout changes belong there rather than in these functions.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.body1_700
import com.brilelor.core_ui.theme.body2_700
import com.brilelor.core_ui.theme.colorFFEBED
import com.brilelor.core_ui.theme.getCircleShapes
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textStyleWithColor
import com.brilelor.core_ui.theme.timerAccentColor
import com.brilelor.core_ui.theme.timerDigitColor
import com.brilelor.core_ui.theme.timerSeparatorColor
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView

import app.resources.strings.StringIds

/**
 * The expiry is handed on unchanged. Whether it is read as an instant or a duration, and how often
 * the digits refresh, is decided by PaymentTimerView.
 */
@Composable
internal fun PendingPaymentTimer(paymentExpiry: Long) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFEBED)
            .padding(getDimens().containerPadding),
        verticalArrangement = Arrangement.spacedBy(space = getDimens().itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading uses the same accent colour that fills the digit boxes, so the label and
        // countdown read as one element on the tinted background.
        Text(
            text = stringResource(id = StringIds.earliest_order_booking_expires_in),
            style = body2_700(timerAccentColor)
        )
        // onExpired is empty, so this component takes no action of its own when the countdown ends.
        PaymentTimerView(
            paymentExpiry = paymentExpiry,
            onExpired = {},
            timerContent = { hours, minutes, seconds ->
                PaymentSummaryTimerContent(
                    hours = hours,
                    minutes = minutes,
                    seconds = seconds,
                )
            }
        )
    }
}

/**
 * Takes already formatted strings and does no arithmetic or padding, so each value shows exactly
 * as PaymentTimerView supplies it. For example, "01", "05" and "09" render as 01 : 05 : 09.
 */
@Composable
private fun PaymentSummaryTimerContent(
    hours: String,
    minutes: String,
    seconds: String,
) {
    // Row spacing applies between every child, including the separators, so each colon sits one
    // itemSpacing from the boxes on either side.
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TimerTextView(text = hours)
        TimerSeparator()
        TimerTextView(text = minutes)
        TimerSeparator()
        TimerTextView(text = seconds)
    }
}

/**
 * A plain colon with no box or background, styled in its own separator colour so it stays distinct
 * from the filled digit circles.
 */
@Composable
private fun TimerSeparator() {
    Text(
        text = ":",
        style = body1_700(timerSeparatorColor)
    )
}

/**
 * The box size comes from timerBoxSize, whatever the length of the text. The circle is drawn
 * behind the text, and the text is centred in it.
 */
@Composable
private fun TimerTextView(text: String) {
    Box(
        modifier = Modifier
            .size(getDimens().timerBoxSize)
            .background(
                color = timerAccentColor,
                shape = getCircleShapes()
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = body1_700(timerDigitColor)
        )
    }
}
