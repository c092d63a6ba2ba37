/*
 * Renders a paged product catalog as a three-column grid of selectable tiles. Data flows from the
 * LazyPagingItems through the local items extension into CatalogGridItem, which draws its image
 * through CatalogGridImageItem. No selection state is kept here. Each tile reads
 * product.isSelected and reports the toggled value through onProductSelected, so the tile's border
 * and radio button change only once the caller supplies updated products. The two paging-error
 * flags decide whether the product cells and a trailing progress cell are added.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeDimens
import com.pellavio.app.brilelor2.compose.ui.theme.borderColor
import com.pellavio.app.brilelor2.compose.ui.theme.commonShape
import com.pellavio.app.brilelor2.compose.ui.theme.brilelorGreen
import com.pellavio.app.brilelor2.compose.ui.theme.lineColor
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textGrey
import com.pellavio.app.brilelor2.compose.utils.isAppendError
import com.pellavio.app.brilelor2.compose.utils.isRefreshError
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView

/**
 * Stateless list. Selection changes go out through onProductSelected, and new state comes back
 * only through productList.
 */
@Composable
internal fun BrilelorCatalogProductList(
    modifier: Modifier = Modifier,
    productList: LazyPagingItems<BrilelorCatalogProductView>,
    onProductSelected: (isSelected: Boolean, productCatalogProductView: BrilelorCatalogProductView) ->
    Unit,
) {
    // The column count is fixed rather than adaptive, so 10 products fill three full rows plus a
    // fourth row holding a single tile, whatever the screen width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.appMarginSpacing),
        horizontalArrangement = Arrangement.spacedBy(ThemeDimens.rowMarginSpacing)
    ) {
        // While isAppendError is true, no product cells are added at all, including pages that
        // already loaded. Only the refresh branch below can still add content.
        if (!productList.isAppendError) {
            items(
                productList,
            ) { product ->
                if (product != null) {
                    // A null entry adds a cell with no content rather than being skipped, because
                    // the cell count comes from itemCount.
                    CatalogGridItem(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = ThemeDimens.itemTopSpacing),
                        product = product,
                        onProductSelected = onProductSelected,
                    )
                }
            }
        }

        // The progress cell is appended after any product cells. It gives no span, so it occupies
        // a single column of the three.
        if (productList.isRefreshError) {
            item {
                ShowProgress(
                    modifier = Modifier.fillMaxSize().padding(appDimensions().contentPadding),
                )
            }
        }
    }
}

/**
 * One catalog tile: a bordered, clickable image box with a radio button overlay, followed by the
 * product name and brand.
 */
@Composable
fun CatalogGridItem(
    modifier: Modifier = Modifier,
    product: BrilelorCatalogProductView,
    onProductSelected: (isSelected: Boolean, productCatalogProductView: BrilelorCatalogProductView) ->
    Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The clickable modifier comes before the padding, so the padded margin inside the border
        // also responds to taps.
        Box(
            modifier = Modifier.border(
                width = ThemeDimens.boxBorderWidth,
                color = if (product.isSelected) brilelorGreen else lineColor,
                shape = commonShape(),
            ).clickable {
                // The negated flag is sent, so tapping a selected tile reports false and tapping
                // an unselected one reports true.
                onProductSelected(!product.isSelected, product)
            }.padding(ThemeDimens.appMarginSpacing),
        ) {
            Box(
                modifier = Modifier.padding(ThemeDimens.appMarginSpacing),
            ) {
                CatalogGridImageItem(
                    imageUrl = product.brilelorCatalogProduct.imgUrl,
                    height = ThemeDimens.appImageListHeight,
                    width = ThemeDimens.appImageListWidth,
                )
            }
            // This white rounded square is declared before the RadioButton. Box draws its children
            // in order, so the square sits beneath the button and gives it a plain background over
            // the image.
            Box(
                modifier = Modifier
                    .size(ThemeDimens.radioContainerSize)
                    .align(Alignment.BottomStart)
                    .clip(RoundedCornerShape(ThemeDimens.radioContainerCornerRadius))
                    .background(color = Color.White),
            )
            // The radio button repeats the tile's toggle call, so both tap targets report the same
            // value for the same product state.
            RadioButton(
                selected = product.isSelected,
                onClick = {
                    onProductSelected(
                        !product.isSelected,
                        product
                    )
                },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(ThemeDimens.smallSpacing)
                    .size(ThemeDimens.radioButtonSize),
                colors = RadioButtonDefaults.colors(
                    unselectedColor = borderColor
                )
            )
        }
        // The name and brand are centred under the image box by the Column's horizontal alignment.
        Text(
            text = product.brilelorCatalogProduct.name,
            style = text14Sp(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = product.brilelorCatalogProduct.brand,
            style = text14Sp(
                color = textGrey,
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The Surface fixes the image slot to the given size. contentScale defaults to Fit, so the whole
 * image is shown inside that slot.
 */
@Composable
fun CatalogGridImageItem(
    imageUrl: String,
    height: Dp,
    width: Dp,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Surface(
        modifier = Modifier.size(
            height = height,
            width = width,
        )
    ) {
        // height.value and width.value pass the raw dp numbers as Float, so 80.dp arrives as 80f
        // with no density conversion. The no_product_image drawable is given as the placeholder.
        loadImageWithSize(
            uri = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.White,
                    shape = commonShape(),
                )
                .padding(ThemeDimens.rowMarginSpacing),
            height = height.value,
            width = width.value,
            placeholder = R.drawable.no_product_image,
            contentScale = contentScale,
        )
    }
}

// Adds one grid item per paged entry; entries that are not loaded yet are passed on as null.
fun LazyGridScope.items(
    lazyPagingItems: LazyPagingItems<BrilelorCatalogProductView>,
    itemContent: @Composable (BrilelorCatalogProductView?) -> Unit,
) {
    // Reading lazyPagingItems[index] also tells the paging library which position was accessed,
    // which is how scrolling near the end triggers the next page load.
    items(
        count = lazyPagingItems.itemCount,
    ) { index ->
        itemContent(lazyPagingItems[index])
    }
}
