/*
 * Shows a deposited security amount as a bordered card between two thin divider strips, with a
 * tap-to-expand section for payment details. SecurityAmountDetailsView keeps a local expanded flag
 * that drives both the arrow icon and an animated reveal of PaymentDetails. PaymentDetails lays
 * out two DetailRow lines from the same SecurityAmountDetails object, so the data flows one way
 * from the caller down to plain text. Nothing is written back to the model; toggling only changes
 * UI state held by the outer composable.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import sales.report.AmountFormatter

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults
import com.pellavio.app.brilelor2.model.SecurityAmountDetails

/**
 * Renders the header with the label, the formatted amount and a cash image, and toggles the
 * details below on tap.
 */
@Composable
fun SecurityAmountDetailsView(securityAmountDetails: SecurityAmountDetails) {
    // Starts collapsed. Because plain remember is used rather than a saveable variant, the flag
    // resets to false whenever this composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // Derived on every recomposition from expanded, so the arrow points up while details are shown
    // and down while they are hidden, with no separate state to keep in sync.
    val arrowIcon = if (expanded) {
        Icons.Filled.KeyboardArrowUp
    } else {
        Icons.Filled.KeyboardArrowDown
    }

    Column {
        // Full-width strip of dividerHeight in the neutral colour, matched by the one after the
        // card, so the card sits between two separators.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.dividerHeight)
                .background(AppColors.neutral10Color)
        )
        // Padding is applied before the border, so the border is drawn inside the padded area and
        // the outer gap stays outside the card.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimens.horizontalPadding,
                    vertical = dimens.spacing
                )
                .roundedBorderWithDefaults(
                    shape = RoundedCornerShape(dimens.cornerRadius),
                    borderColor = AppColors.primary20,
                ),
        ) {
            // The whole header row is the tap target, not just the arrow, so tapping the label,
            // amount or image also flips expanded.
            Row(
                Modifier.clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    Modifier.padding(
                        horizontal = dimens.spacing,
                        vertical = dimens.dividerHeight,
                    ),
                ) {
                    Text(
                        text = stringResource(AppStringResources.security_amount_deposited),
                        style = text14Sp(AppColors.neutral80Color, FontWeight.Normal, fontSizes.body),
                    )

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The raw amount goes through AmountFormatter.formatRupeeAmount before
                        // display.
                        Text(
                            text = AmountFormatter.formatRupeeAmount(securityAmountDetails.amount),
                            style = text18Sp(AppColors.neutral90Color, FontWeight.Normal, fontSizes.title),
                        )

                        Icon(
                            imageVector = arrowIcon,
                            contentDescription = "Click to expand",
                            tint = AppColors.neutral70Color
                        )
                    }
                }
                // Takes all leftover row width, pushing the cash image to the trailing edge
                // regardless of how long the amount text is.
                Spacer(Modifier.weight(1f))

                Image(
                    painter = painterResource(id = DrawableIds.ic_icon_cash),
                    contentDescription = "cash icon",
                    modifier = Modifier.padding(dimens.spacing)
                )
            }

            // Details slide in and out with the default animation and are composed only while
            // visible or animating.
            AnimatedVisibility(visible = expanded) {
                PaymentDetails(securityAmountDetails = securityAmountDetails)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.dividerHeight)
                .background(AppColors.neutral10Color)
        )
    }
}

@Composable
fun PaymentDetails(securityAmountDetails: SecurityAmountDetails) {
    // Modifier order matters: outer padding insets the card, clip then background give a rounded
    // grey fill, and the final padding insets the rows inside that fill.
    Column(
        modifier = Modifier
            .padding(
                start = dimens.spacing,
                end = dimens.spacing,
                bottom = dimens.dividerHeight
            )
            .clip(ThemeShapes.cardShape)
            .background(color = AppColors.neutral10Color)
            .padding(dimens.dividerHeight)
    ) {
        DetailRow(
            label = stringResource(AppStringResources.payment_date),
            value = securityAmountDetails.paymentDate
        )

        DetailRow(
            label = stringResource(AppStringResources.transaction_id),
            value = securityAmountDetails.transactionId
        )
    }
}

/**
 * One label and value pair, with both texts styled identically.
 */
@Composable
fun DetailRow(label: String, value: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = text14Sp(AppColors.neutral80Color, FontWeight.Normal, fontSizes.body),
        )
        // Weighted spacer fills the remaining width, so the label stays at the start and the value
        // is pushed to the end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = text14Sp(AppColors.neutral80Color, FontWeight.Normal, fontSizes.body),
        )
    }
}
