/*
 * Renders a home-screen row of category cards that scrolls horizontally and ends with one extra
 * card for all categories. NewCategoryWidget builds a LazyRow, emitting a NewCategoryWidgetItem
 * for each entry in the view data and then an AllCategoriesWidgetItem. Both card kinds share the
 * same padding, width, border and two-line label, so they line up in the row. Every tap is routed
 * to a single callback that receives the tapped category and its position.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.newcategorywidget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.colorCC293F
import com.pellavio.app.brilelor2.compose.ui.theme.colorE6EBF0
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.tagShape
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage

/**
 * Fixed card that stands for the whole category list; it only forwards taps, so the caller decides
 * what a tap does.
 */
@Composable
fun AllCategoriesWidgetItem(
    onClick: () -> Unit
) {
    // Top padding comes before clickable, so the padded strip above the card is not part of the
    // tap area; this keeps the layout identical to NewCategoryWidgetItem.
    Column(
        modifier = Modifier
            .padding(top = dimens().topPadding)
            .width(dimens().cardSize)
            .clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(
            dimens().itemSpacing
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border is applied before the padding, so the outline surrounds the full cardSize
        // square while the icon is inset by contentPadding. The empty content description leaves
        // the icon without spoken text.
        Image(
            painterResource(DrawableIds.ic_all_categories),
            "", modifier = Modifier
                .size(dimens().cardSize)
                .border(
                    dimens().borderWidth,
                    colorE6EBF0,
                    RoundedCornerShape(dimens().spacing)
                )
                .padding(dimens().contentPadding)
        )
        Text(
            text = stringResource(id = AppStringResources.all_categories),
            style = textSemiBold12Sp(neutral90Color),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * onClick gets (item, index) for a category card and (null, items.size) for the trailing card.
 * With 5 categories, the cards report indices 0 to 4 and the all-categories card reports 5. With
 * an empty list, only the trailing card appears and it reports index 0.
 */
@Composable
fun NewCategoryWidget(
    categories: HomeCategoryWidgetViewData,
    onClick: (category: HomeCategoryWidgetItemViewData?, index: Int) -> Unit,
) {
    LazyRow(
        Modifier
            .fillMaxWidth()
            .padding(top = dimens().spacing),
        contentPadding = PaddingValues(
            horizontal = dimens().horizontalPadding,
            vertical = dimens().spacing
        ), horizontalArrangement = Arrangement.spacedBy(dimens().rowSpacing)
    ) {
        // Items are created by index, so the position passed to onClick matches the element's
        // place in categories.items.
        items(categories.items.size) {
            val data = categories.items[it]

            NewCategoryWidgetItem(data) {
                onClick(categories.items[it], it)
            }
        }

        // Added after the category items, so it is always the last element of the row.
        item {
            AllCategoriesWidgetItem {
                onClick(null, categories.items.size)
            }
        }
    }
}

/**
 * Single category card: a bordered image with its name underneath, plus an optional tag overlaid
 * at the top.
 */
@Composable
fun NewCategoryWidgetItem(category: HomeCategoryWidgetItemViewData, onClick: () -> Unit) {
    // The outer Box lets the tag Text be stacked over the Column instead of being laid out below
    // it.
    Box {
        Column(
            modifier = Modifier
                .padding(top = dimens().topPadding)
                .width(dimens().cardSize)
                .clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(
                dimens().itemSpacing
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same modifier order as the all-categories icon: border at full cardSize, then
            // padding that insets the product image.
            Box(
                modifier = Modifier
                    .border(
                        dimens().borderWidth,
                        colorE6EBF0,
                        RoundedCornerShape(dimens().spacing)
                    )
                    .size(dimens().cardSize)
                    .padding(dimens().contentPadding)
            ) {
                // The image is sized to imageSize through its modifier and through its explicit
                // height and width.
                ProductImage(
                    modifier = Modifier.size(dimens().imageSize),
                    url = category.image,
                    height = dimens().imageSize,
                    width = dimens().imageSize,
                )
            }
            // Long names wrap to at most two lines, and any remaining text is cut off with an
            // ellipsis.
            Text(
                text = category.categoryName,
                style = textSemiBold12Sp(neutral90Color),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Tag badge drawn over the top edge of the card
        category.tagName?.let { tagName ->
            Text(
                text = tagName,
                modifier = Modifier.align(Alignment.TopCenter)
                    .background(colorCC293F, tagShape())
                    .padding(horizontal = dimens().itemSpacing, vertical = dimens().tagVerticalPadding),
                style = textSemiBold12Sp(
                    colorWhite
                )
            )
        }
    }
}
