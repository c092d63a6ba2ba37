/*
 * Renders one item of a seller's product catalog: an image, the brand, name and variant, and a
 * Promote action, plus an editable online price and a sell-online switch when
 * isHyperLocalActiveUser is true. CatalogProduct stacks two rows and passes caller-supplied
 * lambdas down to the child composables. None of the children keeps state of its own. A price
 * edit, a stock toggle or a promotion leaves only through those lambdas, and the row changes only
 * when a new CatalogProductViewData is passed in. Promote turns the view data into the ProductData
 * that the promotion flow takes.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.extensions.formatAmountOrNull
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData

/**
 * When isHyperLocalActiveUser is false, the price column and the stock switch are both left out,
 * and only the image, the details and Promote remain.
 */
@Composable
fun CatalogProduct(
    productViewData: CatalogProductViewData,
    isHyperLocalActiveUser: Boolean,
    openModifyPriceDialog: (CatalogProductViewData) -> Unit,
    viewModel: ProductCatalogViewModel,
    openProductStockDialog: (CatalogProductViewData, Boolean) -> Unit,
    openProductPromotion: (ProductData) -> Unit
) {
    // The bottom padding is spacing32 while the other sides use spacing16, which leaves a larger
    // gap below each catalog item than inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(
                top = dimensions().spacing16(),
                start = dimensions().spacing16(),
                end = dimensions().spacing16(),
                bottom = dimensions().spacing32()
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null imageUrl is replaced by an empty string, so the image composable always
            // receives a String. Width and height are passed as plain numbers through .value
            // rather than as Dp.
            CatalogProductImage(productViewData.imageUrl ?: "", dimensions().imageWidth().value, dimensions().imageHeight().value)
            Spacer(modifier = Modifier.width(dimensions().spacing16()))
            // ProductDetails takes weight(1f) in this Row, so it receives whatever width the
            // image, spacer and price column leave, and that pushes the price to the trailing
            // edge.
            ProductDetails(productViewData)
            if (isHyperLocalActiveUser)
                OnlinePriceComposable(
                    openModifyPriceDialog,
                    productViewData,
                )
        }
        Spacer(modifier = Modifier.height(dimensions().spacing16()))
        // Promote is measured first. MarkOutOfStock's fillMaxWidth then claims the remaining
        // width, and its Arrangement.End places the switch group against the trailing edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Promote(productViewData, openProductPromotion)
            if (isHyperLocalActiveUser)
                MarkOutOfStock(productViewData, viewModel, openProductStockDialog)
        }
    }
}

@Composable
private fun RowScope.ProductDetails(data: CatalogProductViewData) {
    // Because of the weight, long names wrap inside this column instead of pushing the price
    // column off-screen.
    Column(
        modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(data.brand.name, style = secondaryTextStyle(AppColors.textSecondary))
        Text(
            data.name, modifier = Modifier.padding(end = dimensions().spacing8()),
            style = textSemiBold16sp()
        )
        Text(data.variant, style = bodyTextStyle())
    }
}

@Composable
private fun OnlinePriceComposable(
    openModifyPriceDialog: (CatalogProductViewData) -> Unit,
    data: CatalogProductViewData
) {
    // Clickable without a ripple indication
    Column(modifier = Modifier
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null
        ) {
            // A tap anywhere in the column, including the online-price badge below, opens the
            // price dialog for this exact item.
            openModifyPriceDialog(data)
        },
        horizontalAlignment = Alignment.End) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When formatAmountOrNull returns null, an empty text is shown, so the edit icon and
            // the badge keep their positions.
            Text(
                text = data.currentPrice.formatAmountOrNull(LocalContext.current) ?: "",
                style = textSemiBold16sp()
            )
            Spacer(modifier = Modifier.width(dimensions().spacing24()))
            Icon(
                painter = painterResource(DrawableIds.ic_edit_outline),
                contentDescription = "",
                modifier = Modifier.padding(end = dimensions().spacing8()),
                tint = AppColors.primary100Color
            )
        }
        Spacer(modifier = Modifier.height(dimensions().spacing20()))
        // Modifier order matters here. The first end padding is applied outside the rounded
        // background, so it makes a gap beside the pill. The padding after background sits inside
        // the pill around the text.
        Text(
            modifier = Modifier
                .padding(end = dimensions().spacing8())
                .background(
                    color = AppColors.secondary20,
                    shape = RoundedCornerShape(dimensions().spacing20())
                )
                .padding(horizontal = dimensions().spacing24(), vertical = dimensions().spacing20()),
            text = stringResource(AppStringResources.online_price),
            style = captionTextStyle(),
        )


    }
}

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement is marked
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MarkOutOfStock(
    product: CatalogProductViewData,
    viewModel: ProductCatalogViewModel,
    openProductStockDialog: (CatalogProductViewData, Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The off label is always grey, while the colour of the on label after the switch follows
        // isInStock. Together they show which side is active.
        Text(text = stringResource(AppStringResources.sell_online), style = bodyTextStyle(AppColors.textPrimary))
        Spacer(modifier = Modifier.width(dimensions().spacing32()))
        Text(text = stringResource(AppStringResources.off_label), style = bodyTextStyle(AppColors.textGrey))
        Spacer(modifier = Modifier.width(dimensions().spacing24()))
        // Lets the switch keep its own size instead of the minimum touch target
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // The switch never holds its own state: it shows product.isInStock and, on toggle,
            // opens the stock confirmation for this product. It only moves once the view model
            // emits updated data for this item.
            Switch(
                checked = product.isInStock, onCheckedChange = {
                    openProductStockDialog(product, it)
                }, colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.textGreen,
                    uncheckedThumbColor = AppColors.lightGrey,
                    checkedTrackColor = AppColors.lightGreen,
                    uncheckedTrackColor = AppColors.lineColor
                )
            )
        }
        // The trailing label repeats the switch state through colour only: green when isInStock is
        // true, grey otherwise. Like the switch, it changes only when new data arrives.
        Spacer(modifier = Modifier.width(dimensions().spacing24()))
        Text(
            text = stringResource(AppStringResources.on),
            style = bodyTextStyle(if (product.isInStock) AppColors.textGreen else AppColors.textGrey)
        )
    }

}

@Composable
fun Promote(productViewData: CatalogProductViewData, openProductPromotion: (ProductData) -> Unit) {
    // The whole row, both text and arrow, uses the default clickable. Unlike the price column, it
    // shows the standard ripple when pressed.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensions().spacing32()), verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable {
            // Each tap builds a fresh ProductData. description is always empty, price is the raw
            // currentPrice with no formatting, and imageUrl is passed through as it is, possibly
            // null, unlike the empty-string fallback used for the image.
            openProductPromotion.invoke(
                ProductData(
                    id = productViewData.id,
                    name = productViewData.name,
                    variant = productViewData.variant,
                    price = productViewData.currentPrice,
                    description = "",
                    imageUrl = productViewData.imageUrl,
                    brandName = productViewData.brand.name
                )
            )
        }

    ) {
        Text(
            text = stringResource(AppStringResources.promote),
            style = textBold14Sp(AppColors.primary100Color)
        )
        Icon(
            painter = painterResource(DrawableIds.ic_arrow),
            contentDescription = null, tint = AppColors.primary100Color
        )
    }
}
