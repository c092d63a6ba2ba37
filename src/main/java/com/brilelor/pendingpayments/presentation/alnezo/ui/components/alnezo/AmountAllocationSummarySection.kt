/*
 * Shows a full-width summary block with two label and value rows: the amount still pending for
 * allocation and the number of open orders or bookings. Both values arrive already formatted as
 * strings, so this section does no formatting or counting of its own. Each row is drawn by the
 * private SummaryInfoView, which puts the label in regular style and the value in semibold.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text16Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import app.resources.strings.StringIds

@Composable
fun AmountAllocationSummarySection(
    amountToAllocateFormatted: String,
    openIntentCount: String,
) {
    // The horizontal and top padding use the same section dimension, but no bottom padding is set,
    // so the space below comes from whatever follows. The two rows are separated by itemSpacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getDimens().sectionPadding())
            .padding(top = getDimens().sectionPadding()),
        verticalArrangement = Arrangement.spacedBy(getDimens().itemSpacing()),
    ) {
        SummaryInfoView(
            key = stringResource(StringIds.amount_pending_for_allocation),
            value = amountToAllocateFormatted,
        )
        SummaryInfoView(
            key = stringResource(StringIds.open_orders_bookings),
            value = openIntentCount,
        )
    }
}

@Composable
private fun SummaryInfoView(
    key: String,
    value: String,
) {
    // The label and value sit next to each other with inline spacing rather than being pushed to
    // opposite ends. They are centred vertically so the regular label and the semibold value line
    // up.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(getDimens().inlineSpacing()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = key,
            style = text16Sp(AppColors.textColor),
        )
        // Unlike the label, the value style takes its size from getTextDimens().bodySize() as well
        // as its color.
        Text(
            text = value,
            style = textSemiBold16Sp(AppColors.textColor, getTextDimens().bodySize()),
        )
    }
}
