/*
 * Renders a white, full-width card that summarises insured products. A centred header pairs an
 * icon and label with the packet count the caller passes in. Below it come a formula caption, a
 * line stamped with today's date and a button. The card keeps no state of its own: the count
 * arrives as a ready-made String, and the button forwards to the caller's callback.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP2
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Button
import app.date.DateHelper

/**
 * availablePackets is displayed exactly as given, so any formatting, including an empty string, is
 * the caller's job; onViewInsuranceProductClick is the card's only outward event.
 */
@Composable
fun ProductCard(availablePackets: String, onViewInsuranceProductClick: () -> Unit) {
    // Vertical padding is zero, so the space above and below the content comes only from the
    // explicit spacers at the start and end of the column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorWhite)
            .padding(horizontal = dimens().medium, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(dimens().large)

        // The two inner groups have no width modifiers, so each takes only the width of its
        // content, and the outer Row centres them together as one block.
        Row(
            modifier = Modifier.fillMaxWidth(), // Ensure the Row takes the full available width
            horizontalArrangement = Arrangement.Center, // Center the content horizontally
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.available_insured_product),
                    contentDescription = "",
                    modifier = Modifier.size(dimens().imageSize)
                )
                HorizontalSpacer(width = dimens().medium)
                Text(
                    text = stringResource(id = AppStringResources.available_product_with_insurance),
                    style = textSubHeadingS1(AppColors.neutral100Color)
                )
            }

            HorizontalSpacer(width = dimens().small)

            // This group is centred vertically, unlike the icon group, so the H5 count and the
            // smaller T2 unit label line up on their centres even though their text sizes differ.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = availablePackets,
                    style = textHeadingH5(AppColors.neutral100Color)
                )
                HorizontalSpacer(width = dimens().xSmall)
                Text(
                    text = stringResource(id = AppStringResources.packet),
                    style = textParagraphT2(AppColors.neutral90Color)
                )
            }
        }


        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = dimens().xxSmall)
            Text(
                text = stringResource(id = AppStringResources.available_packets_formula),
                style = textCaptionCP2(AppColors.neutral60Color)
            )
            VerticalSpacer(height = dimens().xxSmall)
            // formatToday() runs each time this body composes and is passed as the format argument
            // of till_today, so the date shown is the one current at the last recomposition, not a
            // stored value.
            Text(
                text = stringResource(id = AppStringResources.till_today, DateHelper.formatToday()),
                style = textParagraphT2(AppColors.neutral100Color)
            )
        }

        VerticalSpacer(height = dimens().medium)

        // This padding adds to the column's medium padding, so the button sits further in from the
        // edges than the text above it.
        Button(
            modifier = Modifier.padding(
                horizontal = dimens().buttonHorizontalPadding,
                vertical = 0.dp
            ),
            text = stringResource(id = AppStringResources.view_insurance_product)
        ) {
            onViewInsuranceProductClick()
        }

        // The bottom gap uses xxLarge, while the top uses large.
        VerticalSpacer(height = dimens().xxLarge)
    }
}
