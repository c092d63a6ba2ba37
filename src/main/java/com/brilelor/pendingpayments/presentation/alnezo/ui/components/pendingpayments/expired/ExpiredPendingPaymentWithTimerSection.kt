/*
 * Shows a pending-payment row with a label and the pending amount on the left and a countdown on
 * the right. PaymentTimerView takes the expiry value and the onExpired callback, then passes
 * hours, minutes and seconds strings to a slot lambda that draws them with
 * ExpiredPendingOrderTimerContent.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.color7A0515
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.brilelor.core_ui.theme.text10Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView

@Composable
internal fun ExpiredPendingPaymentWithTimerSection(
    modifier: Modifier,
    pendingPayment: String,
    paymentExpiry: Long,
    onExpired: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the timer leaves free, which keeps the
        // timer against the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(StringIds.pending_payment),
                style = text10Sp(
                    color7A0515)
            )
            Text(
                text = pendingPayment,
                style = textSemiBold12Sp(
                    color = color7A0515)
            )
        }
        // PaymentTimerView decides when onExpired fires, and this section only forwards the
        // callback.
        PaymentTimerView(
            paymentExpiry = paymentExpiry,
            onExpired = onExpired
        ) { hours, minutes, seconds ->
            ExpiredPendingOrderTimerContent(hours, minutes, seconds)
        }
    }
}
