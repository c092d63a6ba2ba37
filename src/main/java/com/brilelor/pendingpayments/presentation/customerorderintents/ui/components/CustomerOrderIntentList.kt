/*
 * Renders a scrollable list with one card per entry in CustomerList.customers, in list order.
 * CustomerOrderIntentList builds the LazyColumn and passes each entry and both callbacks to
 * CustomerOrderIntentItem. That card wraps CustomerOrderIntentItemContent and a timer section fed
 * by the entry's paymentExpiry. A tap on a card reports its entry through navigateToPendingOrders,
 * and a tap on the call icon reports it through callDc. None of these composables keep state of
 * their own.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getColor171B1F
import com.brilelor.core_ui.theme.getColor33393D
import com.brilelor.core_ui.theme.getColorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import app.payment.viewdata.CustomerList
import app.payment.viewdata.CustomerViewData
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors

@Composable
private fun CustomerOrderIntentItem(
    customerViewData: CustomerViewData,
    navigateToPendingOrders: (CustomerViewData) -> Unit,
    callDc: (CustomerViewData) -> Unit,
) {
    // The theme's small space is also used as the card's shadow elevation, so changing that
    // dimension changes the shadow too.
    val elevation = getDimens().smallSpace
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = getLargeShape(),
        color = getColorWhite(),
        elevation = elevation,
    ) {
        // The whole column is clickable, so the text rows and the timer section all lead to
        // pending orders.
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                navigateToPendingOrders(customerViewData)
            },
            verticalArrangement = Arrangement.spacedBy(getDimens().mediumSpace)) {
            CustomerOrderIntentItemContent(
                customerViewData,
                callDc
            )
            CustomerOrderIntentTimerSection(customerViewData.paymentExpiry)
        }

    }
}

@Composable
fun CustomerOrderIntentItemContent(
    customerViewData: CustomerViewData,
    callDc: (CustomerViewData) -> Unit,
) {
    val spacing = getDimens().regularSpace
    Row(
        modifier = Modifier
            .padding(horizontal = getDimens().largeSpace, vertical = spacing)
    ) {
        // Weight 1f gives the text column all the width the icon leaves, which keeps the icon at
        // the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(getDimens().smallSpace)
        ) {
            Text(
                text = customerViewData.name,
                style = textSemiBold14Sp(
                    getColor171B1F(),
                    getTextDimens().titleTextSize,
                ),
            )
            // The coordinator name is the only format argument of the brackets string resource.
            Text(
                text = stringResource(
                    id = StringIds.brackets,
                    customerViewData.coordinatorName,
                ),
                style = textMedium12Sp(
                    AppColors.secondaryTextColor,
                    getTextDimens().bodyTextSize,
                ),
            )
            // The arguments fill the resource's placeholders in this order: formatted amount,
            // order count, booking count.
            Text(
                text = stringResource(
                    id = StringIds.amount_orders_booking,
                    customerViewData.amountFormatted,
                    customerViewData.orderCount,
                    customerViewData.bookingCount,
                ),
                style = textMedium12Sp(
                    getColor33393D(),
                    getTextDimens().bodyTextSize,
                ),
            )
        }
        // This clickable sits inside the card's clickable column, and Compose gives a tap to the
        // innermost clickable, so pressing the icon calls callDc without also navigating.
        Image(
            painter = painterResource(DrawableIds.ic_call_dc_green),
            contentDescription = "", modifier = Modifier.clickable { callDc(customerViewData) })
    }
}

@Composable
fun CustomerOrderIntentList(
    customerList: CustomerList,
    navigateToPendingOrders: (CustomerViewData) -> Unit,
    callDc: (CustomerViewData) -> Unit,
) {
    val spacing = getDimens().largeSpace

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = getDimens().mediumSpace, vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(getDimens().listSpacing)
    ) {
        // Items are addressed by index with no key, so an item is identified only by its position
        // in customers. An empty list shows only the content padding.
        items(customerList.customers.size) {
            CustomerOrderIntentItem(
                customerViewData = customerList.customers[it],
                navigateToPendingOrders = navigateToPendingOrders,
                callDc = callDc
            )
        }
    }
}
