/*
 * Renders a tinted banner row with rounded top corners. It shows a message that time to confirm
 * the order is limited, with a countdown beside it. The expiry value is handed straight to
 * PaymentTimerView, which runs the countdown, and this section adds only the layout, colours and
 * message.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.textDimens
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView

@Composable
fun WidgetTimerSection(paymentExpiry: Long) {
    // Only the top two corners are rounded, with spacingMedium as the radius, so the bottom edge
    // of the banner stays square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.colorF5CED3,
                shape = RoundedCornerShape(
                    topStart = dimens.spacingMedium,
                    topEnd = dimens.spacingMedium,
                )
            )
            .padding(dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the message all the width the timer leaves, so long text wraps instead
        // of pushing the timer out of the row, and endPadding keeps a gap before the timer.
        Text(
            text = stringResource(StringIds.limited_time_remaining_to_confirm_order_widget),
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.endPadding),
            style = textSemiBold14Sp(
                AppColors.color7A0515,
                textDimens.mediumFontSize
            )
        )
        PaymentTimerView(
            paymentExpiry = paymentExpiry,
            onExpired = {},
            timerContent = ComposableSingletonsWidgetTimerSection.timerContent
        )
    }
}
