/*
 * Draws the home-screen card for a scheme that is open for booking. BookingStateItem builds the
 * card from top to bottom: a gradient status header, the balance info, the scheme name, booking
 * and ordering dates next to a product image, a cashback progress nudge, and a call-to-action
 * button. Each private helper receives only the slice of AbsSchemeViewData it needs. The functions
 * keep no state, so every recomposition rebuilds the card from the view data. Both the card tap
 * and the button tap navigate with the fixed type "ABS", but only the button logs the click.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue120
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue120Alpha
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.r_16
import com.pellavio.app.brilelor2.compose.ui.theme.r_6
import com.pellavio.app.brilelor2.compose.ui.theme.schemeTitleColor
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.typography
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.AbsBalanceInfo
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.CheckSchemeButton
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.SchemeDatesInfo
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData.AbsSchemeViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.blueBannerGradient
import com.solrotec.presentation.garvidor.ui.components.booking.getBoldAnnotatedString
import app.booking.viewdata.BookMoreNudgeViewData

@Composable
fun BookingStateItem(
    absSchemeViewData: AbsSchemeViewData,
    navigateToSchemeDetails: (id: String, type: String) -> Unit,
    logOnSchemeCardClicked: (id: String, name: String, type: String) -> Unit,
) {
    // clickable comes before padding, so the tap area covers the whole rounded card, including the
    // bottom padding. clip keeps the click ripple inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(colorWhite, r_16)
            .clip(r_16)
            .clickable { navigateToSchemeDetails(absSchemeViewData.id, "ABS") }
            .padding(bottom = dimensions.p_16)
    ) {
        SchemeStatusHeader(absSchemeViewData.benefitPassDate)

        AbsBalanceInfo()

        // weight(1F) lets this column take the height left inside the full-height card. That
        // pushes CheckSchemeButton to the bottom, whatever the length of the name or the nudge
        // text.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = dimensions.p_12)
                .padding(top = dimensions.p_8)
        ) {
            Text(
                text = absSchemeViewData.name,
                style = titleTextStyle(color = schemeTitleColor)
            )


            BookingAndOrderingInfo(absSchemeViewData)

            // isUserRegistered is passed with the nudge because it decides what shows when
            // bookingProgressInfo is null.
            BookingProgressInfo(absSchemeViewData.bookingProgressInfo, absSchemeViewData.isUserRegistered)
        }
        // The label depends only on registration: an unregistered user sees book_now and a
        // registered user sees book_more. Both labels run the same click action.
        CheckSchemeButton(
            if (!absSchemeViewData.isUserRegistered) stringResource(StringRes.book_now)
            else stringResource(StringRes.book_more)
        ) {
            // The log call runs before navigation. A tap elsewhere on the card navigates without
            // logging, so only button taps reach logOnSchemeCardClicked.
            logOnSchemeCardClicked(absSchemeViewData.id, absSchemeViewData.name, "ABS")
            navigateToSchemeDetails(absSchemeViewData.id, "ABS")
        }
    }
}

/**
 * The header has rounded top corners only, using headerCornerRadius, so it sits flush on the
 * card's r_16 top edge. Its height is fixed at d_33.
 */
@Composable
private fun SchemeStatusHeader(benefitPassDate: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = blueBannerGradient, shape = RoundedCornerShape(
                    topStart = dimensions.headerCornerRadius,
                    topEnd = dimensions.headerCornerRadius
                )
            )
            .padding(horizontal = dimensions.p_12)
            .height(dimensions.d_33),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(dimensions.headerTextSpacing)
        ) {
            Text(
                text = stringResource(AppStringResources.booking_open_label),
                style = labelTextStyle(
                    color = colorWhite
                )
            )

            // benefitPassDate is used twice: as the format argument, and as the entry handed to
            // getBoldAnnotatedString. This way the highlighted text is exactly the date inserted
            // into the sentence.
            Text(
                text = getBoldAnnotatedString(
                    stringResource(StringRes.get_credit_note_on, benefitPassDate),
                    arrayOf(benefitPassDate)
                ),
                style = bodyTextStyle(color = colorWhite)
            )
        }

        // A rotation of 345 degrees tilts the seal 15 degrees counter-clockwise. It has a fixed
        // 20-unit size so it cannot squeeze the weighted text column.
        Image(painter = painterResource(id = DrawableRes.ic_credit_note_seal), contentDescription = "", modifier = Modifier.size(dimensions.d_20).rotate(345F))
    }
}

@Composable
private fun BookingAndOrderingInfo(scheme: AbsSchemeViewData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensions.p_16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date rows take the width that is left after the product image, which is fixed at
        // d_106 square.
        Column(
            modifier = Modifier.weight(1F), verticalArrangement = Arrangement.spacedBy(
                dimensions.p_12
            )
        ) {
            // Only the booking row sets showOpen and supplies openLabel. The ordering row passes
            // showOpen = false, so it gets no open marker.
            SchemeDatesInfo(
                icon = DrawableIds.ic_calculator_abs,
                fromDate = scheme.bookingStartDate,
                toDate = scheme.bookingEndDate,
                label = stringResource(StringRes.booking_period),
                showOpen = true,
                openLabel = stringResource(AppStringResources.booking_open)
            )

            SchemeDatesInfo(
                icon = DrawableIds.ic_cart_abs,
                fromDate = scheme.orderingStartDate,
                toDate = scheme.orderingEndDate,
                label = stringResource(StringRes.ordering_period),
                showOpen = false
            )
        }

        ProductImage(
            modifier = Modifier.height(dimensions.d_106),
            url = scheme.productImageUrl,
            dimensions.d_106,
            dimensions.d_106
        )
    }
}

/**
 * Chooses one of four outcomes. With nudge data on the last slab, it shows the current cashback in
 * bold with no icon. With nudge data below the last slab, it shows a bulb and the next cashback
 * with the quantity still needed. With no nudge data and a registered user, it shows a generic
 * keep-booking hint. With no nudge data and an unregistered user, it shows nothing.
 */
@Composable
private fun BookingProgressInfo(
    bookMoreNudgeViewData: BookMoreNudgeViewData?,
    isUserRegistered: Boolean
) {
    // The let block returns the Unit from Box, which is never null. So the elvis branch below runs
    // only when bookMoreNudgeViewData itself is null.
    bookMoreNudgeViewData?.let {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = frenchBlue120Alpha,
                    shape = r_6
                )
                .padding(dimensions.p_8)
        ) {
            // On the last slab there is no higher tier to point to, so only the current cashback
            // is shown. The start padding of p_14 is kept even without an icon.
            if (bookMoreNudgeViewData.isLastSlab) {
                Text(
                    text = getBoldAnnotatedString(
                        text = stringResource(
                            StringRes.book_more_last_slab,
                            bookMoreNudgeViewData.currentCashback
                        ),
                        arrayOf(bookMoreNudgeViewData.currentCashback)
                    ),
                    style = bodyTextStyle(color = frenchBlue120),
                    modifier = Modifier.padding(start = dimensions.p_14)
                )
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_bulb_yellow),
                        contentDescription = "",
                    )

                    // Two format arguments fill book_more_next_slab in order: the next cashback,
                    // then the quantity with its unit. For example, values "5%" and "20 kg" are
                    // inserted in that order.
                    Text(
                        text = stringResource(
                            StringRes.book_more_next_slab,
                            bookMoreNudgeViewData.nextCashBack,
                            bookMoreNudgeViewData.qtyToReachNextSlabWithUom
                        ),
                        style = bodyTextStyle(
                            color = frenchBlue120
                        ),
                        modifier = Modifier.padding(start = dimensions.p_14)
                    )
                }
            }
        }
    } ?: run {
        // An unregistered user with no nudge data gets no box at all. In that case the column ends
        // after the dates row.
        if (isUserRegistered) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = frenchBlue120Alpha,
                        shape = r_6
                    )
                    .padding(dimensions.p_8)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_bulb_yellow),
                        contentDescription = "",
                    )

                    Text(
                        text = stringResource(StringRes.keep_booking_to_get_more_cashback),
                        style = bodyTextStyle(
                            color = frenchBlue120
                        ),
                        modifier = Modifier.padding(start = dimensions.p_14)
                    )
                }
            }
        }
    }
}
