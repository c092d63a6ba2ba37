/*
 * Renders the order summary as one centered line of text built from a string resource, with the
 * pending amount and counts passed in as already-formatted strings.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium14Sp

@Composable
fun CustomerOrdersSummarySection(
    totalPendingAmount: String,
    bookingCount: String,
    orderCount: String
) {
    // These nested scopes bring spacing8, spacing16 and textMedium14Sp into reach as receiver
    // members.
    with(getDimens()) {
        with(getTextDimens()) {
            // Format arguments go in as amount, order count, booking count, unlike the parameter
            // order. The top padding comes before the background, so the 8dp gap sits outside the
            // white band, while the later vertical padding adds space inside it.
            Text(
                text = stringResource(
                    id = StringIds.amount_orders_booking_summary, totalPendingAmount, orderCount, bookingCount
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing8)
                    .background(
                        AppColors.getColorWhite()
                    )
                    .padding(vertical = spacing16),
                textAlign = TextAlign.Center,
                style = textMedium14Sp(
                    color = AppColors.getColor33393D()
                )
            )
        }
    }
}
