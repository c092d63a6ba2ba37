/*
 * Renders one delivered product as a bordered white card, with the product image on a tinted panel
 * at the left and its name and quantity stacked at the right. It reads only the image, name and
 * qty of the given ProductViewData and holds no state of its own.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import app.orderhistory.viewdata.ProductViewData

@Composable
fun ProductItem(productsViewData: ProductViewData) {
    // Padding comes before border and background, so the bottom gap lies outside the outline and
    // separates stacked cards, while border and background share cardShape so the white fill
    // follows the same outline.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = dimens().bottomPadding)
                .border(
                    width = dimens().borderWidth,
                    color = AppColors.neutral10Color,
                    shape = ThemeShapes.cardShape(),
                ).background(
                    color = AppColors.colorWhite,
                    shape = ThemeShapes.cardShape(),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The neutral10 panel is padded by spacingWidth sideways and contentPadding vertically, so
        // it stays visible around an image smaller than the slot.
        Box(
            modifier =
                Modifier
                    .background(AppColors.neutral10Color)
                    .padding(
                        horizontal = dimens().spacingWidth,
                        vertical = dimens().contentPadding,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The slot size is given twice: as Dp on the modifier and as raw Float dp numbers
            // through .value for the loader; ContentScale.Inside shrinks a larger picture to fit
            // but never enlarges a smaller one.
            loadImageWithSize(
                uri = productsViewData.image,
                modifier = Modifier.size(width = dimens().imageWidth, height = dimens().imageHeight),
                height = dimens().imageHeight.value,
                width = dimens().imageWidth.value,
                placeholder = DrawableIds.no_product_image,
                contentScale = ContentScale.Inside
            )
        }
        // Adds spacingWidth between the panel and the text, on top of the column's own horizontal
        // contentPadding.
        Spacer(modifier = Modifier.width(dimens().spacingWidth))
        Column(
            modifier =
                Modifier
                    .padding(horizontal = dimens().contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = productsViewData.name,
                style = textBold(
                    fontSize = textSizes().mediumFontSize,
                    color = AppColors.textLightBlack
                )
            )
            // qty is the format argument of qty_label, so the resource string decides where the
            // number appears.
            Text(
                text = stringResource(AppStringResources.qty_label, productsViewData.qty),
                style = textMedium14Sp(AppColors.textLightBlack)
            )
        }
    }
}
