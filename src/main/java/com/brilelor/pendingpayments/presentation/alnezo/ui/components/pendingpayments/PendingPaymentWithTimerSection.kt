/*
 * Builds a pending-payment header row, with a caption and the amount on the left and a countdown
 * on the right. The caller's modifier is applied only to the outer Row. Expiry timing is delegated
 * to PaymentTimerView, which receives paymentExpiry and onExpired and draws its hours, minutes and
 * seconds through PendingOrderTimerContent.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text10Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.core_ui.theme.textSemiBold20Sp
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.timer.PendingOrderTimerContent
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView
import app.resources.strings.StringIds

/**
 * paymentExpiry and onExpired are passed straight to PaymentTimerView, which defines the unit of
 * paymentExpiry and when the callback fires.
 */
@Composable
fun PendingPaymentWithTimerSection(
    modifier: Modifier,
    pendingPayment: String,
    paymentExpiry: Long,
    onExpired: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // weight(1f) makes the timer get measured first, and the column then takes the leftover
        // width. For example, a 360dp row with an 80dp timer leaves 280dp for the text.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            // The fixed caption comes from StringIds.pending_payment, so it follows the device
            // locale, while the amount below it is shown exactly as the caller passes it.
            Text(
                text = stringResource(id = StringIds.pending_payment),
                style = text10Sp(
                    color = AppColors.getColorPrimaryText(),
                    lineHeight = getTextDimens().small
                )
            )
            Text(
                text = pendingPayment,
                style = textSemiBold16Sp(
                    color = AppColors.getColorPrimaryText(),
                    lineHeight = getTextDimens().medium
                )
            )
        }
        // The trailing lambda receives the time values that PaymentTimerView works out and renders
        // them through PendingOrderTimerContent.
        PaymentTimerView(
            paymentExpiry = paymentExpiry,
            onExpired = onExpired
        ) { hours, minutes, seconds ->
            PendingOrderTimerContent(hours, minutes, seconds)
        }
    }
}
