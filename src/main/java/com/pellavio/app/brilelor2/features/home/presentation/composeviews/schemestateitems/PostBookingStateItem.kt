/*
 * Draws the home-screen card for an ABS scheme after booking. PostBookingStateItem stacks a
 * gradient status header, a balance row, the scheme name with its booking and ordering date ranges
 * beside a product image, and a button; the private composables below each build one of these
 * sections. Tapping the card or the button navigates to scheme details with the scheme id and the
 * fixed type tag "ABS". Only the button also logs the click, and it does so before navigating.
 * Sizes come from dimens, which each composable brings into scope with `with`.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.AbsBalanceInfo
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.CheckSchemeButton
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.OrderingTimer
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.SchemeDatesInfo
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.blueBannerGradient

/**
 * Stateless card: all data comes from absSchemeViewData, and the two callbacks carry every action
 * out to the caller, so recomposing with new view data is enough to refresh it.
 */
@Composable
fun PostBookingStateItem(
    absSchemeViewData: SchemeViewData.AbsSchemeViewData,
    navigateToSchemeDetails: (String, String) -> Unit,
    logOnSchemeCardClicked: (String, String, String) -> Unit
) {
    // Brings cardSpacing, spacing and verticalPadding into scope as members of dimens.
    with(dimens) {
        // The modifier order matters: background paints the white rounded card, and clip must come
        // before clickable so the press ripple stays inside cardShape. Padding comes last, so the
        // bottom gap is inside the clickable area.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = colorWhite,
                    shape = cardShape
                )
                .clip(cardShape)
                .clickable {
                    // Unlike the button below, a tap on the card body navigates without calling
                    // logOnSchemeCardClicked.
                    navigateToSchemeDetails(
                        absSchemeViewData.id,
                        "ABS"
                    )
                }
                .padding(bottom = cardSpacing),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The header decides between a countdown and a static message from showTimer;
            // startTimeInSeconds is only used when showTimer is true.
            SchemeStatusHeader(
                absSchemeViewData.showTimer, absSchemeViewData.startTimeInSeconds
            )
            AbsBalanceInfo()
            // weight(1f) gives this inner column the height the outer column has left after the
            // header, the balance row and the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = spacing)
                    .padding(top = verticalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = absSchemeViewData.name,
                    style = textSemiBold16sp(
                        color = neutral90Color
                    )
                )
                BookingAndOrderingInfo(absSchemeViewData)
            }
            // Logs the id, the name and "ABS" first, then navigates with the same id and tag, so
            // the event is sent even if navigation replaces this screen.
            CheckSchemeButton(
                stringResource(AppStringResources.check_booking_details),
                onClick = {
                    logOnSchemeCardClicked(
                        (absSchemeViewData.id),
                        absSchemeViewData.name,
                        "ABS"
                    )
                    navigateToSchemeDetails(
                        absSchemeViewData.id,
                        "ABS"
                    )
                }
            )
        }
    }
}

/**
 * Banner across the top of the card. Only its top corners are rounded with cornerRadius, so it
 * sits flush with the card's rounded top edge.
 */
@Composable
private fun SchemeStatusHeader(showTimer: Boolean, startTimeInSeconds: Long) {
    with(dimens) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = blueBannerGradient,
                    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                )
                .padding(horizontal = spacing)
                .height(statusHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Either branch gets weight(1f), so the timer or the message fills the row's width and
            // leaves only the seal's fixed size at the end.
            if (showTimer) {
                OrderingTimer(
                    modifier = Modifier
                        .weight(1f),
                    startTimeInSeconds = startTimeInSeconds
                )

            } else {
                HeaderInfo(Modifier.weight(1f))
            }
            // The seal is drawn in both states. A rotation of 345 degrees tilts it 15 degrees
            // anticlockwise.
            Image(
                painter = painterResource(DrawableRes.ic_credit_note_seal),
                contentDescription = "",
                modifier = Modifier
                    .size(sealHeight)
                    .rotate(345f)
            )
        }
    }
}

/**
 * Static two-line white text shown in place of the timer. The caller passes a weighted modifier,
 * so it takes the row's free width.
 */
@Composable
private fun HeaderInfo(modifier: Modifier) {
    with(dimens) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(headerSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(AppStringResources.ordering_starts_soon),
                style = textSemiBold14Sp(
                    color = colorWhite
                )
            )
            Text(
                text = stringResource(AppStringResources.get_assured_credit),
                style = textMedium12Sp(color = colorWhite)
            )
        }
    }
}

/**
 * Date details on the left and the product image on the right, spaced apart by SpaceBetween.
 */
@Composable
private fun BookingAndOrderingInfo(scheme: SchemeViewData.AbsSchemeViewData) {
    with(dimens) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = cardSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the date column take all the width the fixed-size image leaves, so
            // long dates wrap instead of pushing the image out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Both rows use the same component and differ only in icon, date pair and label.
                // The trailing flag is false for both.
                SchemeDatesInfo(
                    DrawableIds.ic_calculator_abs,
                    scheme.bookingStartDate,
                    scheme.bookingEndDate,
                    stringResource(StringRes.booking_period),
                    false
                )
                SchemeDatesInfo(
                    DrawableIds.ic_cart_abs,
                    scheme.orderingStartDate,
                    scheme.orderingEndDate,
                    stringResource(StringRes.ordering_period),
                    false
                )
            }
            // Height and width are both imageSize, so the image box is square.
            ProductImage(
                modifier = Modifier.height(imageSize),
                url = scheme.productImageUrl, imageSize, width = imageSize
            )
        }
    }
}
