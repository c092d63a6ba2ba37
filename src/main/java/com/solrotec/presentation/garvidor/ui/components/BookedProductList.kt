/*
 * Adds the booked-products section to an enclosing lazy list. The section is one header item with
 * the title on a grey background, then one lazy item per product. Each product item draws
 * BookedProductView followed by a fixed-size spacer.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import colors.colorFFF2F2F2
import com.brilelor.core_ui.theme.dimens
import com.solrotec.presentation.R
import app.booking.viewdata.BookedProductViewData

fun LazyListScope.bookedProductList(
    schemeUom: String,
    products: List<BookedProductViewData>,
    modifier: Modifier = Modifier,
    navigateToProductDetail: (String) -> Unit
) {
    item {
        Text(
            text = stringResource(id = R.string.booked_products),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFF2F2F2)
                .padding(dimens.contentPadding)
        )
    }
    // Every entry passes schemeUom and the navigation callback through unchanged. Because the
    // spacer is inside each item, a gap also follows the last product. An empty list emits only
    // the header.
    items(items = products) {
        BookedProductView(
            schemeUom = schemeUom,
            product = it,
            navigateToProductDetail = navigateToProductDetail,
        )
        Spacer(modifier = Modifier.size(dimens.contentPadding))
    }
}
