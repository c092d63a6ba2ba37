/*
 * Renders one bordered, full-width row with a leading icon, the pending payments count placed
 * inside the orders_bookings string, and a view-details button held at the trailing edge that
 * invokes the supplied navigation callback.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.allpendingpaymentssummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.slabShape
import com.brilelor.core_ui.theme.textStyle
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ViewDetailsButton
import app.resources.strings.StringIds
import app.resources.strings.DrawableIds

@Composable
fun PendingOrdersInfo(
    pendingPaymentsCount: String,
    navigateToPendingOrders: () -> Unit
) {
    // Modifier order matters here. The first padding sits outside the border as a horizontal
    // margin, the border is drawn in slabShape with the neutral50 colour, and the second padding
    // insets the content inside that border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().horizontalPadding)
            .border(
                dimens().borderWidth,
                AppColors.neutral50Color,
                slabShape()
            )
            .padding(
                horizontal = dimens().cardHorizontalPadding,
                vertical = dimens().cardVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens().itemSpacing)
    ) {
        Image(
            painterResource(
                id = DrawableIds.ic_pending_intent
            ),
            contentDescription = ""
        )
        // The count arrives already as a String and is substituted as the format argument of the
        // orders_bookings resource, so no number or plural formatting happens here.
        Text(
            stringResource(StringIds.orders_bookings, pendingPaymentsCount),
            style = textStyle(AppColors.bodyText)
        )
        // A weight of 1f makes the spacer take all leftover width, which pushes the button to the
        // trailing edge; without it the button would follow the text directly.
        Spacer(modifier = Modifier.weight(1f))
        ViewDetailsButton(navigateToPendingOrders)
    }
}
