/*
 * Shows the order's products under a heading inside a light gray panel. Each OrderDetailViewData
 * in productList is passed, with its position, to ProductItem from the order list components. How
 * a row looks is decided there; this composable adds only the heading, the spacing and the panel.
 * An empty list still shows the heading and the gap below it, with no rows.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ProductItem

@Composable
fun ProductListSection(productList: List<OrderDetailViewData>) {
    // The top padding comes before the background, so it leaves an uncolored gap above the gray
    // panel.
    Column(
        modifier = Modifier
            .padding(top = appDimens.spacingMedium)
            .fillMaxWidth()
            .background(Color.LightGray)
            .padding(
                horizontal = appDimens.horizontalPadding,
                vertical = appDimens.contentVerticalPadding
            )
    ) {
        Text(
            text = stringResource(AppStringResources.products),
            style = textSemiBold().copy(fontSize = appTextSizes.titleSize)
        )
        // The fixed gap between the heading and the first product is kept even when productList is
        // empty.
        Spacer(modifier = Modifier.height(appDimens.spacingMedium))
        // Column composes every item at once, not lazily, so a long list composes all its rows;
        // the index passed is zero-based and follows list order.
        productList.forEachIndexed { index, orderDetailViewData ->
            ProductItem(
                index,
                orderDetailViewData
            )
        }
    }
}
