/*
 * Draws a full-width row with an icon and a localized sentence about orders and items that are on
 * hold. The sentence takes one of two forms, chosen by whether any items are counted.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.onHoldTextColor
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.getBoldAnnotatedString
import androidx.compose.material.Text

@Composable
internal fun OrdersAndBookingCountRow(orderCount: Int, itemCount: Int) {
    // The two padding calls stack, so the row gets medium horizontal padding plus large top
    // padding, and spacedBy puts a small gap between the icon and the text.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = getDimens().paddingMedium)
            .padding(top = getDimens().paddingLarge),
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(DrawableIds.ic_pending_intent), contentDescription = "")
        // Any itemCount above zero uses the form that shows both counts, for example 2 orders and
        // 5 items. An itemCount of zero or less uses the orders-only form, for example 3 orders
        // with 0 items.
        val booking = if (itemCount > 0) {
            stringResource(
                StringIds.orders_bookings_items_on_hold,
                orderCount,
                itemCount
            )
        } else {
            stringResource(
                StringIds.orders_bookings_on_hold,
                orderCount
            )
        }
        // getBoldAnnotatedString receives the chosen sentence and a second string built from
        // orders_bookings with the same orderCount.
        Text(
            text = getBoldAnnotatedString(
                booking,
                stringResource(StringIds.orders_bookings, orderCount)
            ),
            style = text14Sp(onHoldTextColor)
        )
    }
}
