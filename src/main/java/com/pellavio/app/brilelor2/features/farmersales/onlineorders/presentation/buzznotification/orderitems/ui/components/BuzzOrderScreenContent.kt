/*
 * Assembles the order notification screen as a column with three parts, top to bottom: the header
 * with counts, the list of ordered items, and the price and accept/reject actions. The view data
 * is only read and split across these sections, and both click callbacks are handed straight to
 * the actions section.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

@Composable
fun BuzzOrderScreenContent(
    modifier: Modifier,
    buzzOrderNotificationData: BuzzOrderNotificationViewData,
    onAcceptClicked: () -> Unit,
    onRejectClicked: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        BuzzOrderHeaderSection(
            buzzOrderNotificationData.totalItems,
            buzzOrderNotificationData.totalUnits
        )

        // weight(1f) gives the item list whatever height remains after the header and actions are
        // measured. This keeps the actions section below the list instead of pushing it off
        // screen.
        OrderItemsListSection(
            modifier = Modifier.weight(1f),
            orderDetails = buzzOrderNotificationData.orderDetails
        )

        BuzzOrderActionsSection(
            totalPrice = buzzOrderNotificationData.totalPriceFormatted,
            priceSplit = buzzOrderNotificationData.priceSplit,
            onAcceptClicked = onAcceptClicked,
            onRejectClicked = onRejectClicked
        )
    }

}
