/*
 * Draws an order's product thumbnails in a row, then an optional "more" pill, then a flexible gap
 * that pushes an optional tag pill to the far end of the row. OrderImagesRowWithTag lays out the
 * row and places each product through OrderProductImage. OrderProductImage wraps ProductImage in a
 * tinted, padded box, and MoreAvailableView draws the count label in a rounded pill. Nothing is
 * remembered between compositions, and every value comes from the parameters.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.Color4C2C7A
import com.brilelor.core_ui.theme.ColorE3F5CE
import com.brilelor.core_ui.theme.ColorF9F5FF
import com.brilelor.core_ui.theme.TagTextColor
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ProductImage
import app.payment.viewdata.ProductsData

/**
 * tag is a string resource id, and null hides the tag. showMoreCountLabel is drawn only when
 * showMoreVisible is true. Every entry in productList is rendered, so the caller must trim the
 * list to the number of thumbnails it wants shown.
 */
@Composable
fun OrderImagesRowWithTag(
    modifier: Modifier,
    productsData: ProductsData,
    tag: Int?,
    showMoreVisible: Boolean,
    showMoreCountLabel: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // map is used only for its side effects. Each product emits an image followed by a spacer,
        // so three products give image, spacer, image, spacer, image, spacer. An empty list emits
        // nothing.
        productsData.productList.map { product ->
            OrderProductImage(product.image)
            Spacer(
                modifier = Modifier
                    .width(
                        dimens.spacer
                    )
            )
        }
        if (showMoreVisible) {
            MoreAvailableView(showMoreCountLabel)
        }
        // weight(1f) takes all the width left in the Row, which pushes the tag to the end edge.
        // Without it, the tag would sit directly after the last thumbnail or the "more" pill.
        Spacer(
            Modifier.weight(1f)
        )
        // A non-null tag must be a valid string resource id, because stringResource resolves it
        // directly.
        tag?.let {
            // RoundedCornerShape(50) means 50 percent corners, which gives the tag fully rounded
            // pill ends whatever its text length.
            Text(
                text = stringResource(id = tag),
                style = textMedium12Sp(TagTextColor),
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(50),
                        color = ColorE3F5CE
                    )
                    .padding(
                        start = dimens.paddingSmall,
                        end = dimens.paddingSmall,
                        top = dimens.padding,
                        bottom = dimens.padding
                    )
            )
        }
    }
}

/**
 * The image value is passed unchanged as the url to ProductImage. The same dimens values size the
 * modifier and are also given as the explicit width and height arguments.
 */
@Composable
fun OrderProductImage(image: String?) {
    Box(
        modifier = Modifier
            .background(
                color = ColorF9F5FF,
                shape = getSmallShape()
            )
            .padding(
                start = dimens.paddingLarge,
                end = dimens.paddingLarge,
                top = dimens.padding,
                bottom = dimens.padding
            )
    ) {
        ProductImage(
            modifier = Modifier
                .size(width = dimens.imageSize, height = dimens.imageHeight),
            url = image,
            height = dimens.imageHeight,
            width = dimens.imageSize
        )
    }
}

@Composable
fun MoreAvailableView(label: String) {
    // The pill's height is set from dimens.width, and the label is centered inside it with only
    // horizontal padding.
    Box(
        modifier = Modifier
            .height(dimens.width)
            .background(
                color = ColorF9F5FF,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = dimens.padding,
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            style = textSemiBold14Sp(Color4C2C7A)
        )
    }
}
