/*
 * Draws a full-width strip for one order intent: a timer icon, a live countdown to paymentExpiry,
 * and a view-details label pushed to the right edge. PaymentTimerView drives the countdown and
 * gives each tick's hours, minutes and seconds as strings to TimerContent, which joins them into
 * one colored text. The same formatter is also exposed as the timerContent lambda, so other code
 * can reuse it.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentTimerView

@Composable
internal fun CustomerOrderIntentTimerSection(paymentExpiry: Long) {
    // Using getDimens() as the receiver lets spacing4, spacing12 and spacing16 be written as plain
    // names inside this block.
    with(getDimens()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.getColorFFEBED(),
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = spacing12, bottomEnd = spacing12,
                    )
                )
                .padding(horizontal = spacing16, vertical = spacing12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_timer_red),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(spacing12))
            // paymentExpiry is passed through unchanged. The second argument is an empty lambda,
            // so that callback does nothing in this section, and the trailing lambda sets how each
            // tick is shown.
            PaymentTimerView(
                paymentExpiry,
                {},
            ) { hours, minutes, seconds ->
                TimerContent(hours, minutes, seconds)
            }
            // weight(1f) takes up all the remaining width, which pushes the label to the end of
            // the row whatever the length of the timer text.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = StringIds.view_details_btn_txt),
                style = textMedium14Sp(
                    color = AppColors.getColor0E7A41()
                )
            )
        }
    }
}

@Composable
private fun TimerContent(hours: String, minutes: String, seconds: String) {
    with(getDimens()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$hours : $minutes : $seconds",
                style = textSemiBold14Sp(color = AppColors.getColorCC293F())
            )
        }
    }
}

/**
 * Wraps the private TimerContent so other code in the module can pass the same formatter wherever
 * a composable lambda taking hours, minutes and seconds is expected.
 */
internal val timerContent: @Composable (hours: String, minutes: String, seconds: String) -> Unit =
    { hours, minutes, seconds ->
        TimerContent(hours, minutes, seconds)
    }
