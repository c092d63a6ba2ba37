/*
 * Shows a paged list of delivered products as a count line, then a LazyColumn with one ProductItem
 * per loaded entry, and an error footer when loading fails. Both private helpers are driven only
 * by the LazyPagingItems passed to ProductListSection.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.utils.isAppendError
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import app.orderhistory.viewdata.ProductViewData

@Composable
private fun ProductCountInfo(count: Int) {

    // For count 12 the text is the total_products label followed by " 12" in small bold type; the
    // leading space keeps the number apart from the label.
    val text = buildAnnotatedString {
        append(stringResource(AppStringResources.total_products))
        withStyle(
            SpanStyle(
                color = AppColors.textLightBlack,
                fontSize = textSizes().smallFontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(" ${count}")
        }
    }
    Text(
        text = text,
        style = bodyTextStyle(AppColors.textLightBlack)
    )
}

@Composable
fun ProductListSection(
    modifier: Modifier, deliveryProductList: LazyPagingItems<ProductViewData>
) {

    // itemCount counts entries loaded so far, not a server total. The count line is emitted
    // outside the LazyColumn, so the caller's layout places it.
    if (!deliveryProductList.isAppendError)
        ProductCountInfo(count = deliveryProductList.itemCount)

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = dimens().listPadding)
    ) {
        // Reading by index lets Paging fetch the next page near the end; a null entry, such as a
        // placeholder, renders nothing.
        items(deliveryProductList.itemCount) { index ->
            val productsViewData = deliveryProductList[index]
            productsViewData?.let { productsViewData ->
                ProductItem(productsViewData)
            }
        }

        // The footer is the last list item, so it scrolls in after the loaded products.
        if (deliveryProductList.isAppendOrRefreshError) {
            item {
                AppendLoadError()
            }
        }
    }
}

/**
 * Footer row shown when loading more products, or the first page, failed.
 */
@Composable
private fun AppendLoadError() {
    Text(
        text = stringResource(AppStringResources.something_went_wrong),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens().listPadding),
        textAlign = TextAlign.Center,
        style = bodyTextStyle(AppColors.textLightBlack)
    )
}
