/*
 * Renders an order's products as a column of rows, each showing a cropped product image, the name
 * and attribute text, and right-aligned price and quantity columns. ProductList walks the list
 * with indices and passes each entry to ProductItem. The index only decides whether the price and
 * quantity column headers are drawn. Only the row at index 0 carries them, so the values in later
 * rows sit under a single pair of headers. No state is shared; each row reads only its own
 * OrderDetailViewData.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textGrey
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData

@Composable
fun ProductItem(index: Int, productData: OrderDetailViewData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same dimens entries set both the layout size and the plain float width and height
        // arguments, so the two stay in step. Crop fills the fixed box, so an image with another
        // aspect ratio is cut rather than letterboxed.
        loadImageWithSize(
            uri = productData.productImage,
            modifier = Modifier
                .size(width = dimens.imageWidth, height = dimens.imageHeight),
            height = dimens.imageHeight.value,
            width = dimens.imageWidth.value,
            placeholder = DrawableIds.no_product_image,
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(dimens.gap))
        Row {
            // This column and the price and quantity row each take weight 1f, so they split the
            // width left after the image and spacer into two equal halves.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimens.horizontalPadding
                    )
            ) {
                Text(
                    text = productData.productName,
                    style = textMedium14Sp().copy(
                        color = neutral90,
                        fontWeight = FontWeight.W400
                    )
                )
                Text(
                    text = productData.attributeName,
                    style = textMedium14Sp(color = neutral70)
                )
            }
            // Bottom alignment keeps the value lines at the bottom of the row, so in the first row
            // the extra header height sits above the values.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom)
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    // Column headers are shown only above the first item
                    if (index == 0) {
                        Text(
                            text = stringResource(id = AppStringResources.price_unit),
                            Modifier.padding(bottom = dimens.smallSpacing),
                            style = textMedium12Sp(color = textGrey)
                        )
                    }
                    // The price arrives as a string; for example "120" is parsed to 120.0 and
                    // formatted, while an empty or non-numeric string shows empty text.
                    Text(
                        text = productData.price.toDoubleOrNull()?.formatRupees() ?: "",
                        style = textMedium14Sp(color = textBlack)
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.End
                ) {
                    // The same index check as the price column keeps both headers on the same line
                    // and present only in the first row.
                    if (index == 0) {
                        Text(
                            text = stringResource(id = AppStringResources.order_qty),
                            Modifier.padding(bottom = dimens.smallSpacing),
                            style = textMedium12Sp(color = textGrey)
                        )
                    }
                    // The quantity is shown as it stands with a fixed suffix, so a quantity of 3
                    // reads "3 unit".
                    Text(
                        text = "${productData.quantity} unit",
                        style = textMedium14Sp(color = textBlack)
                    )
                }
            }
        }
    }
}


@Composable
fun ProductList(productList: List<OrderDetailViewData>) {
    // Each ProductItem fills the maximum width, so every item wraps onto its own line and the flow
    // row behaves as a vertical list; an empty list emits no children.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
    ) {
        // The index from forEachIndexed is what gives the first product its column headers.
        productList.forEachIndexed { index, productData ->
            ProductItem(index, productData)
        }
    }
}
