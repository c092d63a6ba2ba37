/*
 * Adds the products section of a scheme screen to a lazy list: one header item, then one product
 * row and divider per product. Every row receives the same scheme-wide values and callbacks, so
 * rows differ only by their product.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.ProductViewData
import app.scheme.process.SchemeStatus
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes
import java.math.BigDecimal

/**
 * As a LazyListScope extension, this must be called inside a lazy list's content block. The
 * modifier styles only the header container, not the product rows.
 */
fun LazyListScope.lazyProductList(
    modifier: Modifier =Modifier,
    schemeStatus: SchemeStatus,
    schemeUom: String,
    products: List<ProductViewData>,
    outstandingData: OutstandingData? = null,
    onOverduePayClick: (BigDecimal) -> Unit = {},
    onBookNowClick: (String) -> Unit = {},
    onModifyClick: (String) -> Unit = {},
    onShowToolTipClick: (String, Boolean) -> Unit = { _, _ -> },
    navigateToProductDetail: (String) -> Unit,
    bookNowVisible: Boolean,
    slabType: String
) {
    // The header is emitted even when products is empty, leaving a titled section with no rows.
    item {
        // The trailing content lambda is empty, so only the title is drawn. The zero bottom
        // padding adds no gap below it.
        ContainerTitle(
            containerModifier=modifier.background(Color.LightGray),
            titleModifier = Modifier.padding(
                start = getDimens().contentPadding,
                end = getDimens().contentPadding,
                top = getDimens().contentPadding,
                bottom = 0.dp
            ),
            title = stringResource(StringRes.product_include_in_scheme)
        ) { }
    }

    // Items come from a count plus an index lookup with no key, so each row is tied to its
    // position. For example, three products give items 0 to 2 after the header.
    items(products.size) { index ->
        val product = products[index]
        // The four unnamed lambdas bind by position, so they must stay in ProductView's parameter
        // order.
        ProductView(
            schemeStatus = schemeStatus,
            schemeUom = schemeUom,
            product = product,
            outstandingData = outstandingData,
            onShowToolTipClick,
            onOverduePayClick,
            onBookNowClick,
            onModifyClick,
            navigateToProductDetail = navigateToProductDetail,
            bookNowVisible = bookNowVisible,
            slabType = slabType
            )
        // A divider follows every product, including the last one.
        DividerView()
    }
}
