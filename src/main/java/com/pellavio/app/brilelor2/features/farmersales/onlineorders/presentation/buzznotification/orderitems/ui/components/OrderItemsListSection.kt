/*
 * Renders an order's items as a scrolling list. Each row shows the product image, then the name
 * and SKU, then the quantity on the right. OrderItemsListSection walks the item list by index so
 * it can tell each row whether it is the first or the last. OrderItem uses those two flags to
 * decide where the quantity header and the dividers go. Neither function keeps any state; both
 * only read the view data passed in.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.labelStyle
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage

@Composable
fun OrderItemsListSection(
    modifier: Modifier,
    orderDetails: BuzzOrderNotificationViewData.OrderDetail
) {
    // The list padding is chained after the caller's modifier, so the rows sit inside whatever
    // size and position the caller sets.
    LazyColumn(
        modifier = modifier.padding(
            horizontal = dimens.listPaddingHorizontal,
            vertical = dimens.listPaddingVertical
        )
    ) {
        // Counting by index lets each row compare itself against index 0 and lastIndex. With three
        // items, dividers follow items 0 and 1 but not item 2. A single item gets the header and
        // no divider, and an empty list draws nothing.
        items(orderDetails.orderItems.size)
        { index ->
            // The quantity header is shown only above the first item
            OrderItem(
                orderItem = orderDetails.orderItems[index],
                showDivider = index != orderDetails.orderItems.lastIndex,
                showQtyHeader = index == 0
            )
        }
    }
}

@Composable
private fun OrderItem(
    orderItem: BuzzOrderNotificationViewData.OrderItem,
    showDivider: Boolean,
    showQtyHeader: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductImage(
            modifier = Modifier,
            url = orderItem.imageUrl,
            height = dimens.imageHeight,
            width = dimens.imageWidth,
        )
        Spacer(modifier = Modifier.width(dimens.itemSpacing))
        // This column and the quantity column both use weight 1f, so they split evenly whatever
        // width is left after the image and spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.textSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = orderItem.productName,
                style = titleTextStyle(AppColors.textPrimary)
            )
            Text(
                text = orderItem.productSku,
                style = subtitleTextStyle(AppColors.textPrimary)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            horizontalAlignment = Alignment.End
        ) {
            // Only the first row grows by the height of this label, which lines up above that
            // row's quantity.
            if (showQtyHeader) {
                Text(
                    text = stringResource(R.string.order_qty),
                    style = labelStyle(AppColors.textPrimary)
                )
            }
            // The word "unit" is fixed text, so a quantity of 2 shows as "2 unit".
            Text(
                text = "${orderItem.quantity} unit",
                style = textMedium14Sp(AppColors.textPrimary)
            )
        }
    }
    // The divider is emitted inside the same lazy item, below the Row, so it scrolls together with
    // its row.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(vertical = dimens.itemSpacing),
            color = dividerColor,
            thickness = dimens.dividerThickness,
        )
    }
}
