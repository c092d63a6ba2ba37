/*
 * Draws one row of an expired order card: a boxed thumbnail for each product, an optional overflow
 * indicator, then an optional pill-shaped tag pushed to the far end. ExpiredOrderImageRowWithTag
 * walks the product list and hands each image to OrderProductImage, which wraps ProductImage in a
 * tinted, padded box sized from the shared dimensions.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.MoreAvailableView
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ProductImage
import app.payment.viewdata.ProductsData
import androidx.compose.ui.res.stringResource

@Composable
fun ExpiredOrderImageRowWithTag(
    modifier: Modifier,
    productsData: ProductsData,
    tag: Int?,
    showMoreVisible: Boolean,
    showMoreCountLabel: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each product gets a thumbnail followed by a 16-spacing gap, the last one included, so
        // the overflow view starts one gap after the final image; an empty list draws no images.
        productsData.productList.forEach { product ->
            OrderProductImage(product.image)
            Spacer(modifier = Modifier.width(getDimens().getSpacing16()))
        }
        if (showMoreVisible) {
            MoreAvailableView(showMoreCountLabel)
        }
        // The weighted spacer takes all leftover width, which pushes the tag to the row's end; if
        // the images already fill the row it gets none.
        Spacer(modifier = Modifier.weight(1f))
        // tag is a string resource id, and null draws nothing here; RoundedCornerShape(50) is a 50
        // percent corner radius, giving the tag fully rounded ends.
        tag?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier
                    .background(AppColors.getColorFFEBED(), RoundedCornerShape(50))
                    .padding(
                        horizontal = getDimens().getSpacing12(),
                        vertical = getDimens().getSpacing8(),
                    ),
                style = textMedium12Sp(color = AppColors.getColor7A0515()),
            )
        }
    }
}

/**
 * The layout size and the width and height passed to ProductImage come from the same image
 * dimensions, so the box is the fixed image size plus its 10/8 padding; a null url is passed on
 * unchanged.
 */
@Composable
private fun OrderProductImage(image: String?) {
    Box(
        modifier = Modifier
            .background(
                AppColors.getColorFFE6EBF0(),
                getSmallShape(),
            )
            .padding(
                horizontal = getDimens().getSpacing10(),
                vertical = getDimens().getSpacing8(),
            ),
    ) {
        ProductImage(
            modifier = Modifier.size(
                getDimens().getImageWidth(),
                getDimens().getImageHeight(),
            ),
            url = image,
            width = getDimens().getImageWidth(),
            height = getDimens().getImageHeight(),
        )
    }
}
