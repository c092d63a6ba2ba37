/*
 * Shows two labelled dates side by side, order placed and pay by, joined by a dashed line that
 * stretches across the space between them. OrderDatesInfo builds the row and fixes each label and
 * icon. The private DateInfoView draws one icon beside a title stacked over its date. Dates are
 * shown exactly as the strings passed in.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderpaymentsummary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi.DashedDivider

@Composable
fun OrderDatesInfo(createdDate: String, payByDate: String) {

    // The padding calls add up: small at the top, and extra-small on the left, right and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().spacingSmall)
            .padding(horizontal = getDimens().spacingXSmall)
            .padding(bottom = getDimens().spacingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {

        DateInfoView(
            title = stringResource(StringIds.order_placed_label),
            date = createdDate,
            icon = DrawableIds.ic_order_bag
        )

        // weight(1f) gives the divider all width the two date blocks leave over, so the pay-by
        // block is pushed to the right edge; its horizontal padding keeps a small gap from each
        // block.
        DashedDivider(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = getDimens().spacingSmall),
            thickness = getDimens().dividerThickness,
            color = AppColors.colorC5CED6
        )

        DateInfoView(
            title = stringResource(StringIds.pay_by),
            date = payByDate,
            icon = DrawableIds.ic_order_rupee
        )

    }

}

@Composable
private fun DateInfoView(title: String, date: String, @DrawableRes icon: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingSmall),
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )
        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // Title and date use the same 12sp style and differ only in colour: primary text
            // colour for the label, black for the value.
            Text(
                text = title,
                style = text12Sp(
                    color = AppColors.getColorTextPrimary()
                )
            )
            Text(
                text = date,
                style = text12Sp(
                    color = AppColors.getColorBlack()
                )
            )
        }
    }
}
