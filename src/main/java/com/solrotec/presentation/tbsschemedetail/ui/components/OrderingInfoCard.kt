/*
 * Draws a white, elevated card with rounded corners that summarises a scheme's orders. From top to
 * bottom it shows the delivered-orders row, an optional cashback row with a short note, a divider,
 * the to-be-delivered row and then the ordering progress block. Each caller-supplied string goes
 * straight into its own OrderingInfoRow. The card keeps no state of its own, so it changes only
 * when its arguments change.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.solrotec.presentation.tbsschemedetail.ui.components.orderinginfo.OrderingProgressInfo
import app.booking.viewdata.OrderingProgressViewData

@Composable
fun OrderingInfoCard(
    modifier: Modifier = Modifier,
    deliveredOrders: String,
    cashbackAccumulated: String?,
    tobeDeliveredOrders: String,
    orderingProgressData: OrderingProgressViewData?
) {

    // The Surface supplies the small theme shape, a plain white background and the theme
    // elevation, and the caller's modifier applies to it.
    Surface(
        modifier = modifier,
        shape = getSmallShape(),
        color = Color.White,
        elevation = getDimens().elevation,
    ) {
        Column(Modifier.padding(getDimens().spaceMedium)) {

            OrderingInfoRow(
                modifier = Modifier,
                key = stringResource(id = com.solrotec.presentation.R.string.delivered_orders),
                value = deliveredOrders
            )
            // When cashback is null, both the row and its spacer are left out, so the divider
            // follows the delivered row directly.
            if (cashbackAccumulated != null) {
                Spacer(modifier = Modifier.height(getDimens().spaceSmall))
                OrderingInfoRow(
                    modifier = Modifier,
                    key = stringResource(id = com.solrotec.presentation.R.string.cashback_accumulated),
                    value = cashbackAccumulated,
                    desc = stringResource(id = com.solrotec.presentation.R.string.accumulated_as_per_items_delivered),
                )
            }

            // The large vertical padding around the divider separates the delivered section from
            // the pending section.
            Divider(
                modifier = Modifier.padding(vertical = getDimens().spaceLarge),
                color = AppColors.getNeutral10Color(),
                thickness = getDimens().dividerThickness
            )

            // The empty desc here matches the default, so this row never shows a description line.
            OrderingInfoRow(
                modifier = Modifier,
                key = stringResource(id = com.solrotec.presentation.R.string.to_be_delivered_orders),
                value = tobeDeliveredOrders,
                desc = ""
            )
            // orderingProgressData is passed on unchanged, even when it is null.
            OrderingProgressInfo(orderingProgressInfo = orderingProgressData)

        }
    }
}
