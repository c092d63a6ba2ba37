/*
 * Shows a confirmation after a product's price has been changed: a tick badge, a bordered card
 * comparing the old and new price, a success message and a full-width OK button.
 * ModifyPriceSuccessScreen builds the vertical stack and passes the product unchanged to the
 * private PriceModificationView, which reads name, variant, oldPrice and currentPrice from it.
 * Neither composable holds state; closing is left entirely to the caller through the dismiss
 * lambda.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.extensions.formatAmount
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData

/**
 * Renders the success content for one product; dismiss is invoked only from the OK button, so the
 * caller decides what closing does.
 */
@Composable
fun ModifyPriceSuccessScreen(
    product: CatalogProductViewData,
    dismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.verticalPadding,
                end = AppTheme.dimens.horizontalPadding,
                bottom = AppTheme.dimens.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width and height are fixed first, then the clip makes the pale green background
        // circular. The inner padding comes last, so it shrinks the tick inside that circle
        // instead of enlarging the badge.
        Image(
            painter = painterResource(DrawableIds.ic_tick),
            contentDescription = "",
            modifier = Modifier
                .width(AppTheme.dimens.iconSize)
                .height(AppTheme.dimens.iconSize)
                .clip(CircleShape)
                .background(color = AppColors.paleGreen)
                .padding(all = AppTheme.dimens.horizontalPadding)
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.smallSpacer))

        // The card shows whatever values the product already holds; nothing is recomputed or
        // validated here.
        PriceModificationView(data = product)

        Spacer(modifier = Modifier.height(AppTheme.dimens.smallSpacer))

        Text(
            text = stringResource(AppStringResources.price_modification_successful),
            color = Color.Unspecified,
            fontSize = AppTheme.typography.titleSize,
            fontWeight = FontWeight.Bold
        )

        // This gap above the button is a fixed 48.dp rather than a theme dimension, so it does not
        // follow AppTheme.dimens.
        Spacer(modifier = Modifier.height(48.dp))

        // Each tap calls dismiss directly; the button has no enabled condition of its own.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(8.dp),
                    color = AppColors.textGreen
                ),
            onClick = { dismiss() }
        ) {
            Text(
                text = stringResource(id = AppStringResources.ok),
                color = AppColors.white,
                fontSize = AppTheme.typography.exButtonSize,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Bordered card that stacks the product name and variant, then a label row and a value row whose
 * spacers line the old and new prices up under their labels.
 */
@Composable
private fun PriceModificationView(data: CatalogProductViewData) {
    Column(
        modifier = Modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppColors.lineColor,
                shape = ThemeShapes.medium
            )
            .padding(
                all = AppTheme.dimens.horizontalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.name,
            color = AppColors.primaryTextColor,
            fontSize = AppTheme.typography.titleSize,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.mediumSpacer))

        Text(
            text = data.variant,
            color = AppColors.primaryTextColor,
            fontSize = AppTheme.typography.captionSize,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.largeSpacer))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(AppStringResources.old_price),
                color = AppColors.lightGrey,
                fontSize = AppTheme.typography.smallSize,
                fontWeight = FontWeight.Normal,
            )
            // This spacer takes all remaining width, so the old price label sits at the left edge
            // and the new price label at the right edge, whatever their lengths.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(AppStringResources.new_price_label),
                color = AppColors.lightGrey,
                fontSize = AppTheme.typography.smallSize,
                fontWeight = FontWeight.Normal,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.mediumSpacer))

        // The value row uses the same full width as the label row, so the old and new prices end
        // up under their matching labels at the two ends.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The context is read here because formatAmount needs it to format both prices below.
            val context = LocalContext.current
            // When formatAmount yields null, the fallback is an empty Text, so the arrow and the
            // new price keep their positions.
            val formattedPrice = data.oldPrice.formatAmount(context) ?: ""
            Text(
                text = formattedPrice,
                color = AppColors.primaryTextColor,
                fontSize = AppTheme.typography.bodySize,
                fontWeight = FontWeight.Bold,
            )

            // Together with the matching spacer after the arrow, this splits the leftover width
            // equally. For example, with 100dp left over each spacer gets 50dp, which centres the
            // arrow between the two prices.
            Spacer(modifier = Modifier.weight(0.5f))

            Icon(
                painter = painterResource(
                    id = DrawableIds.ic_right_arrow
                ),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.weight(0.5f))

            // The same context and null fallback apply. The new price is drawn in textGreen, while
            // the old price uses primaryTextColor.
            val currentPrice = data.currentPrice.formatAmount(context) ?: ""
            Text(
                text = currentPrice,
                color = AppColors.textGreen,
                fontSize = AppTheme.typography.bodySize,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
