/*
 * Draws one booked product as a full-width white row with the product image on the left and its
 * name, plus an optional quantity line, stacked on the right. Tapping the image or the name calls
 * navigateToProductDetail with product.id. The quantity line appears only when
 * product.isQtyVisible is true, and it puts schemeUom after the quantity.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.booking.viewdata.BookedProductViewData
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold12Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.common.ui.components.ProductImage

/**
 * The caller's modifier is applied to the outer Box before its own sizing, so callers can add
 * spacing or other modifiers without losing the full-width layout.
 */
@Composable
fun BookedProductView(
    schemeUom: String,
    product: BookedProductViewData,
    modifier: Modifier = Modifier,
    navigateToProductDetail: (productId: String) -> Unit
) {
    // The background comes before the padding, so the horizontal padding area is also painted
    // white; wrapContentHeight lets the row's height follow the taller of the image and the text
    // column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(horizontal = getDimens().horizontalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same dimension values go both into the modifier and into the width and height
            // parameters, so the clickable area matches the size passed to ProductImage.
            ProductImage(
                modifier = Modifier
                    .width(getDimens().imageWidth)
                    .height(getDimens().imageHeight)
                    .clickable { navigateToProductDetail(product.id) },
                url = product.image,
                width = getDimens().imageWidth,
                height = getDimens().imageHeight
            )

            // The start padding is applied before fillMaxWidth, so the column takes the row width
            // left after the image and the gap.
            Column(
                modifier = Modifier
                    .padding(start = getDimens().spacingStart)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Long names are cut to one line, and only the text itself is clickable, not the
                // empty space in the column.
                Text(
                    text = product.name,
                    modifier = Modifier
                        .clickable { navigateToProductDetail(product.id) },
                    maxLines = 1,
                    style = textMedium14Sp(Color.Black, getTextDimens().body)
                )

                if (product.isQtyVisible) {
                    Row(
                        modifier = Modifier.padding(top = getDimens().spacingTop),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = StringRes.booked_qty),
                            maxLines = 1,
                            style = text12Sp(AppColors.colorFF666666)
                        )
                        // The leading space separates the value from the label, so qty 3 with
                        // schemeUom "kg" reads " 3 kg".
                        Text(
                            text = " ${product.qty} $schemeUom",
                            maxLines = 1,
                            style = textSemiBold12Sp(Color.Black)
                        )
                    }
                }
            }
        }

    }

}
