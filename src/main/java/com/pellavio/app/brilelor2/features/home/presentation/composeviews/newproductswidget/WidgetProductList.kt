/*
 * Shows a home-screen widget as a horizontally scrolling row of product cards, with a scroll
 * progress indicator under the row when the cards do not all fit. WidgetProductList measures the
 * row's width, then hands each item and its index to ProductWidgetCard. ProductWidgetCard builds
 * each card from the private views in this file. The navigation and view callbacks pass straight
 * through and always receive the item together with its list index. The hasOutstandingRestriction
 * flag travels down to PriceInfoView, where it decides whether prices are blurred and the extra
 * price details are left out.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.newproductswidget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeTextStyle
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeText
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.badgeTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.color0D2B6F
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.colorBrandText
import com.pellavio.app.brilelor2.compose.ui.theme.colorCD4049
import com.pellavio.app.brilelor2.compose.ui.theme.colorF5F8FA
import com.pellavio.app.brilelor2.compose.ui.theme.colorFF7941
import com.pellavio.app.brilelor2.compose.ui.theme.colorFomoLabel
import com.pellavio.app.brilelor2.compose.ui.theme.colorHighlight
import com.pellavio.app.brilelor2.compose.ui.theme.colorSecondaryPurple
import com.pellavio.app.brilelor2.compose.ui.theme.colorTextLight
import com.pellavio.app.brilelor2.compose.ui.theme.colorTitleText
import com.pellavio.app.brilelor2.compose.ui.theme.colorTopAttributeText
import com.pellavio.app.brilelor2.compose.ui.theme.colorViewButton
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.labelShape
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.priceTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.primaryText
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.productandoutstanding.BlurPriceView
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.similaritems.SimilarItemsScrollProgressIndicator

/**
 * Draws a small highlighted badge with an icon and one line of text. Only the top-start and
 * bottom-end corners are rounded, so it fits into the card's top-left corner.
 */
@Composable
private fun TopAttributeView(
    attribute: HomeProductWidgetItemViewData.Attribute?
) {
    // A null attribute emits nothing, so unlike the bottom banner it leaves no empty space behind.
    if (attribute != null) {
        Row(
            modifier = Modifier
                .height(appDimensions().topAttributeHeight)
                .background(
                    color = colorHighlight,
                    shape = RoundedCornerShape(
                        topStart = appDimensions().itemSpacing,
                        bottomEnd = appDimensions().itemSpacing
                    )
                )
                .padding(
                    horizontal = appDimensions().itemSpacing
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                appDimensions().innerPadding
            )
        ) {
            loadImage(
                attribute.icon,
                Modifier.size(appDimensions().iconSize)
            )
            // The text shrinks from the attribute size toward the minimum size before it is
            // ellipsized, so longer labels stay on one line inside the fixed badge height.
            AutoResizeText(
                text = attribute.text,
                autoResizeStyle = AutoResizeTextStyle(
                    appTextSizes().attributeTextSize,
                    appTextSizes().minTextSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = badgeTextStyle(colorTopAttributeText)
            )
        }
    }
}

/**
 * Draws a full-width gradient banner along the bottom edge of the card. Only its bottom corners
 * are rounded, which matches the card's lower edge.
 */
@Composable
private fun BottomAttributeView(
    attribute: HomeProductWidgetItemViewData.Attribute?
) {
    // The banner is drawn only when an attribute is present. Otherwise the else branch reserves
    // the same height.
    if (attribute != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().attributeHeight)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            color0D2B6F,
                            colorCD4049,
                            colorFF7941
                        )
                    ),
                    shape = RoundedCornerShape(
                        bottomEnd = appDimensions().itemSpacing,
                        bottomStart = appDimensions().itemSpacing
                    )
                )
                .padding(
                    horizontal = appDimensions().attributePadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            loadImage(
                attribute.icon,
                Modifier.size(appDimensions().edgePadding)
            )
            AutoResizeText(
                text = attribute.text,
                autoResizeStyle = AutoResizeTextStyle(
                    appTextSizes().attributeTextSize,
                    appTextSizes().minTextSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleTextStyle(colorWhite)
            )
        }
    } else {
        // This spacer has the banner's height, so cards with and without a bottom attribute stay
        // the same height in the row.
        Spacer(
            modifier = Modifier.height(
                appDimensions().attributeHeight
            )
        )
    }
}

/**
 * Stacks a plain text label over the product image inside one full-width Box. The label is
 * composed after the image, so it is drawn on top of it.
 */
@Composable
private fun ProductImageView(
    image: String,
    attribute: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The image is centred at a fixed width and height. Its bottom padding is taken from
        // inside that fixed size, which shrinks the drawn image slightly rather than growing the
        // box.
        ProductImage(
            modifier = Modifier
                .align(Alignment.Center)
                .size(
                    width = appDimensions().productImageWidth,
                    height = appDimensions().productImageHeight
                )
                .padding(
                    bottom = appDimensions().innerPadding
                ),
            url = image,
            height = appDimensions().productImageHeight,
            width = appDimensions().productImageWidth
        )

        // The label sits at the bottom-start corner of the Box and overlaps the image's lower-left
        // area.
        Text(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .background(
                    color = colorF5F8FA,
                    shape = labelShape()
                )
                .padding(
                    horizontal = appDimensions().itemSpacing,
                    vertical = appDimensions().compactSpacing
                ),
            text = attribute,
            style = labelTextStyle(primaryText).copy(fontSize = appTextSizes().labelTextSize
            ),
        )
    }
}

/**
 * Lays out the optional urgency text at the start and the view button at the end of one row.
 */
@Composable
private fun FomoLabelView(
    attribute: HomeProductWidgetItemViewData.Attribute?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null attribute only the button is shown. The weighted spacer still pushes it to
        // the end.
        if (attribute != null) {
            Text(
                modifier = Modifier
                    .width(appDimensions().fomoLabelWidth),
                text = attribute.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = captionTextStyle().copy(color = colorFomoLabel, fontSize = appTextSizes().captionTextSize
                )
            )
            Spacer(
                modifier = Modifier
                    .height(appDimensions().itemSpacing)
            )
        }
        // The spacer takes whatever width is left over, which keeps the view button against the
        // row's end edge.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        ViewButton()
    }
}

/**
 * A purely visual button with no click handler of its own, so a tap on it is handled by the card's
 * clickable modifier.
 */
@Composable
private fun ViewButton() {
    Box(
        modifier = Modifier
            .width(appDimensions().viewButtonWidth)
            .height(appDimensions().viewButtonHeight)
            .clip(cardShape())
            .background(colorViewButton),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.view),
            style = badgeTextStyle(colorWhite)
        )
    }
}

/**
 * Emits the price row and then a second child below it. Both land in the caller's layout, so the
 * card's Column stacks them vertically.
 */
@Composable
private fun PriceInfoView(
    data: HomeProductWidgetItemViewData,
    hasOutstandingRestriction: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            appDimensions().attributeHeight
        ),
    ) {
        // With a restriction only the blurred price is shown. The best-price badge and the unit
        // price line are both left out.
        if (hasOutstandingRestriction) {
            BlurPriceView(data.price)
        } else {
            Text(
                text = data.price,
                style = priceTextStyle(
                    color33393D,
                    fontSize = appTextSizes().priceTextSize
                )
            )

            // The badge appears only when bestPrice is non-null. The value is inserted into the
            // best_price string resource.
            data.bestPrice?.let {
                Text(
                    modifier = Modifier
                        .background(
                            color = colorSecondaryPurple,
                            shape = RoundedCornerShape(50f)
                        )
                        .padding(
                            horizontal = appDimensions().iconSize,
                            vertical = appDimensions().compactSpacing
                        ),
                    text = stringResource(R.string.best_price, it),
                    style = badgeTextStyle(
                        colorHighlight,
                        fontSize = appTextSizes().labelTextSize
                    ),
                )
            }
        }
    }

    // The unit price line needs both unitPrice and uom and no restriction. For example, a
    // unitPrice with a null uom falls through to the spacer instead.
    if (data.unitPrice != null && data.uom != null && !hasOutstandingRestriction) {
        Spacer(
            modifier = Modifier
                .height(appDimensions().compactSpacing)
        )
        Text(
            text = stringResource(
                R.string.at_price_slash_constituent_uom,
                data.unitPrice,
                data.uom
            ),
            style = captionTextStyle().copy(color = colorTextLight, fontSize = appTextSizes().captionTextSize
            ),
        )
    } else {
        // Fills the space when no unit price line is shown, which keeps the parts below the price
        // at a similar position from card to card.
        Spacer(
            modifier = Modifier
                .height(appDimensions().edgePadding)
        )
    }
}

/**
 * Builds one fixed-width product card. Taps call navigateToProductDetails, and
 * onProductWidgetViewed is reported from a LaunchedEffect. Both callbacks get the same product and
 * position.
 */
@Composable
fun ProductWidgetCard(
    product: HomeProductWidgetItemViewData,
    position: Int,
    navigateToProductDetails: (HomeProductWidgetItemViewData, Int) -> Unit,
    onProductWidgetViewed: (HomeProductWidgetItemViewData, Int) -> Unit,
    hasOutstandingRestriction: Boolean
) {
    // The clickable modifier covers the whole card, including the view button and the attribute
    // badges.
    Card(
        modifier = Modifier
            .width(appDimensions().productCardWidth)
            .clickable { navigateToProductDetails(product, position) },
        shape = cardShape(),
        backgroundColor = colorWhite,
        elevation = appDimensions().compactSpacing
    ) {
        Column {
            // In this Box the top attribute badge is composed after the content Column, so it
            // overlays the content's top-left corner instead of pushing it down.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(appDimensions().itemSpacing)
                        .padding(top = appDimensions().innerPadding)
                ) {
                    ProductImageView(
                        image = product.image,
                        attribute = product.attribute
                    )
                    Spacer(
                        modifier = Modifier.height(appDimensions().itemSpacing)
                    )
                    Text(
                        text = product.brand,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = labelTextStyle(colorBrandText).copy(fontSize = appTextSizes().labelTextSize
                        )
                    )
                    Spacer(
                        modifier = Modifier.height(appDimensions().compactSpacing)
                    )
                    // The name has a fixed height whether it needs one line or two, so the prices
                    // of neighbouring cards line up.
                    AutoResizeText(
                        text = product.name,
                        autoResizeStyle = AutoResizeTextStyle(
                            appTextSizes().productNameTextSize,
                            appTextSizes().minTextSize
                        ),
                        modifier = Modifier.height(appDimensions().productNameHeight),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = titleTextStyle(colorTitleText)
                    )
                    Spacer(
                        modifier = Modifier.height(appDimensions().itemSpacing)
                    )
                    PriceInfoView(product, hasOutstandingRestriction)
                    Spacer(
                        modifier = Modifier.height(appDimensions().iconSize)
                    )
                    FomoLabelView(product.fomoLabelAttribute)
                }

                TopAttributeView(product.topAttribute)
            }

            // Sits outside the padded Box, so the bottom banner spans the card's full width at its
            // lower edge.
            BottomAttributeView(product.bottomAttribute)
        }
    }
    // This runs each time the card enters composition, not once per product. A card that is
    // scrolled out of the LazyRow and back can report the view again. Because it is keyed on the
    // product and position, a different product shown at the same index fires it again while the
    // card stays composed.
    LaunchedEffect(product, position) {
        onProductWidgetViewed(product, position)
    }
}

/**
 * Shows all products of the widget in a LazyRow. The row's measured width decides whether the
 * scroll progress indicator appears below it.
 */
@Composable
fun WidgetProductList(
    products: HomeProductWidgetViewData,
    hasOutstandingRestriction: Boolean,
    navigateToProductDetails: (HomeProductWidgetItemViewData, Int) -> Unit,
    onProductWidgetViewed: (HomeProductWidgetItemViewData, Int) -> Unit
) {

    // The list state is shared by the LazyRow and the layout-info collector below, which reads
    // visible items from it.
    val listState: LazyListState = rememberLazyListState()
    // The width starts at 0.dp until the first layout pass reports the real value. At 0.dp
    // cardsPerScreen is 0, so any non-empty list shows the indicator on the first frame.
    var productListWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            appDimensions().sectionSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    productListWidth =
                        with(density) { coordinates.size.width.toDp() }
                },
            state = listState,
            contentPadding = PaddingValues(
                horizontal = appDimensions().edgePadding
            ),
            horizontalArrangement = Arrangement.spacedBy(
                appDimensions().itemSpacing
            ),
            content = {
                items(
                    count = products.items.size,
                    itemContent = { index ->
                        ProductWidgetCard(
                            product = products.items[index],
                            position = index,
                            navigateToProductDetails = navigateToProductDetails,
                            onProductWidgetViewed = onProductWidgetViewed,
                            hasOutstandingRestriction = hasOutstandingRestriction
                        )
                    }
                )
            }
        )

        // Dividing one Dp by another gives a Float ratio of the full measured row width to one
        // card's width. For example, 360dp / 150dp = 2.4: three products show the indicator, while
        // two do not.
        val cardsPerScreen =
            productListWidth / appDimensions().productCardWidth

        // The progress indicator is shown only when the cards do not all fit in the list width
        if (cardsPerScreen < products.items.size) {
            // This state is remembered inside the if block, so it starts again from 0 whenever the
            // indicator branch leaves the composition and comes back.
            var lastVisibleItemIndex by remember {
                mutableStateOf(0)
            }
            // The key is the remembered list state, which stays the same object, so one collector
            // runs for as long as this branch stays composed. snapshotFlow emits again each time
            // the layout info changes, for example while scrolling.
            LaunchedEffect(key1 = listState) {
                snapshotFlow { listState.layoutInfo }
                    .collect { layoutInfo ->
                        lastVisibleItemIndex =
                            if (layoutInfo.visibleItemsInfo.any()) {
                                // The value is the last visible item's index plus one, so it
                                // counts the items up to and including it. When items 0 to 2 are
                                // visible the value is 3, and it becomes 0 when nothing is
                                // visible.
                                layoutInfo.visibleItemsInfo.last().index + 1
                            } else {
                                0
                            }
                    }
            }

            // The indicator gets the count of items seen so far and the total count, and is
            // centred horizontally under the row.
            SimilarItemsScrollProgressIndicator(
                Modifier.align(Alignment.CenterHorizontally),
                lastVisibleItemIndex,
                products.items.size
            )
        }
    }
}
