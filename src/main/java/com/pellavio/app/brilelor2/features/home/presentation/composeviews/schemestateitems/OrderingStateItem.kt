/*
 * Renders a home-screen card for an ABS scheme whose ordering window is open, with an "ordering
 * open" label drawn on top of it. OrderingStateItem lays out the card from top to bottom: a
 * gradient banner showing the credit-note date, the balance section, the scheme name, the ordering
 * dates beside a product image, progress toward slabs, and an order button. It hands parts of the
 * single SchemeViewData.AbsSchemeViewData down to private composables and keeps no state of its
 * own. Tapping the card or the button both navigate to scheme details with type "ABS", but only
 * the button also logs the click.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.schemestateitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.darkTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.lightColor
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.AbsBalanceInfo
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.CheckSchemeButton
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.KeepOrderingNudge
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.SchemeDatesInfo
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.ShowMultiSlabProgressAbs
import com.pellavio.app.brilelor2.features.home.presentation.model.OrderingProgressViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common.ProductImage
import com.solrotec.presentation.R as SchemesR
import com.solrotec.presentation.garvidor.ui.components.blueBannerGradient

/**
 * Both callbacks receive the literal "ABS" as the scheme or slab type, so callers do not pass a
 * type in.
 */
@Composable
fun OrderingStateItem(
    absSchemeViewData: SchemeViewData.AbsSchemeViewData,
    navigateToSchemeDetails: (schemeId: String, schemeType: String) -> Unit,
    logOnSchemeCardClicked: (schemeId: String, schemeName: String, slabType: String) -> Unit,
) {
    // Box draws its children in order, so OrderingOpenLabel, added after the card Column, paints
    // over the card's top area.
    Box (modifier = Modifier
        .fillMaxSize()) {
        // The order of modifiers matters here. The start padding comes before background, so the
        // colored card is inset and leaves that strip uncolored. clip comes before clickable, so
        // the touch ripple stays inside the card shape. The bottom padding comes after clickable,
        // so that space is still part of the tap target.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = dimensions().cardStartPadding)
                .background(
                    lightColor,
                    cardShape()
                )
                .clip(cardShape())
                .clickable {
                    // A tap on the card navigates without calling logOnSchemeCardClicked, unlike
                    // the button below.
                    navigateToSchemeDetails(absSchemeViewData.id, "ABS")
                }
                .padding(bottom = dimensions().cardBottomPadding)
        ) {
            SchemeStatusHeader(absSchemeViewData.benefitPassDate)
            AbsBalanceInfo()
            // weight(1f) gives this column all the height left over by the header, the balance
            // section and the button, so the button stays pinned to the bottom of the full-height
            // card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensions().contentSpacing)
                    .padding(top = dimensions().blockSpacing)
            ) {
                Text(
                    text = absSchemeViewData.name,
                    style = titleTextStyle(color = darkTextColor)
                )
                Spacer(modifier = Modifier.height(dimensions().textSpacing))
                OrderingDateInfo(absSchemeViewData)
                Spacer(modifier = Modifier.height(dimensions().dateInfoBottomSpacing))
                OrderingProgressInfo(absSchemeViewData.orderingProgressInfo)
            }
            // The button logs the click first and then navigates, using the same id and type as
            // the card tap.
            CheckSchemeButton(stringResource(SchemesR.string.order_now)) {
                logOnSchemeCardClicked(
                    absSchemeViewData.id,
                    absSchemeViewData.name,
                    "ABS"
                )
                navigateToSchemeDetails(absSchemeViewData.id, "ABS")
            }
        }
        OrderingOpenLabel()
    }
}

@Composable
private fun SchemeStatusHeader(benefitPassDate: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                blueBannerGradient,
                RoundedCornerShape(
                    topStart = dimensions().bannerCornerRadius,
                    topEnd = dimensions().bannerCornerRadius
                )
            )
            .padding(horizontal = dimensions().contentSpacing)
            .height(dimensions().bannerHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date inside the message is drawn with a larger font size.
        val annotatedString = buildAnnotatedString {
            // The message is built with the date inserted, then searched for that same date so
            // only its characters get the larger size.
            val message = stringResource(SchemesR.string.get_credit_note_on, benefitPassDate)
            append(message)
            // indexOf finds the first match. For example, if the message is 20 characters long and
            // a 6-character date starts at index 14, the span covers indices 14 up to 20.
            val dateStart = message.indexOf(benefitPassDate)
            val dateEnd = benefitPassDate.length + dateStart
            addStyle(SpanStyle(fontSize = textSizes().highlightTextSize), dateStart, dateEnd)
        }
        // weight(1f) lets the text take the row width left over by the fixed-size seal image.
        // align(Alignment.Bottom) overrides the row's centering so the text sits on the banner's
        // bottom edge.
        Text(
            text = annotatedString,
            modifier = Modifier
                .weight(1f)
                .padding(bottom = dimensions().bannerTextBottomPadding)
                .align(Alignment.Bottom),
            style = bodyTextStyle(color = lightColor)
        )

        // rotate(345f) turns the seal 345 degrees clockwise, which tilts it 15 degrees
        // counterclockwise.
        Image(
            painter = painterResource(SchemesR.drawable.ic_credit_note_seal),
            contentDescription = "",
            modifier = Modifier
                .size(dimensions().sealImageSize)
                .rotate(345f)
        )
    }
}

@Composable
fun OrderingOpenLabel() {
    // The background image sets the size of this Box, and TopCenter centers the text horizontally
    // on top of it, pushed down by openLabelTextTopPadding.
    Box(
        modifier = Modifier.padding(top = dimensions().openLabelTopPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_order_open_bg),
            contentDescription = ""
        )
        Text(
            text = stringResource(R.string.ordering_open_label),
            modifier = Modifier.padding(top = dimensions().openLabelTextTopPadding),
            style = labelTextStyle(color = darkTextColor)
        )
    }
}

@Composable
private fun OrderingProgressInfo(orderingProgressInfo: OrderingProgressViewData?) {
    // Three cases are handled. Null data shows a generic nudge with its text always visible. Data
    // with no slab reached shows a nudge with the amount needed for the next slab. Otherwise the
    // multi-slab progress view is shown.
    Text(
        text = stringResource(R.string.your_progress),
        style = subtitleTextStyle(color = darkTextColor)
    )
    Spacer(modifier = Modifier.height(dimensions().textSpacing))
    if (orderingProgressInfo != null) {
        if (!orderingProgressInfo.anySlabReached) {
            // Whether the text part of the nudge appears is left to the view data here, while the
            // null branch always forces it on.
            KeepOrderingNudge(
                stringResource(SchemesR.string.order_more_to_earn, orderingProgressInfo.valueToReachNextSlab),
                showTextNudge = orderingProgressInfo.showTextNudge
            )
        } else {
            ShowMultiSlabProgressAbs(orderingProgressInfo)
        }
    } else {
        KeepOrderingNudge(
            stringResource(SchemesR.string.order_more_to_get_more_cashback),
            showTextNudge = true
        )
    }
    // Trailing space keeps the progress block apart from the button below, whichever branch ran.
    Spacer(modifier = Modifier.height(dimensions().blockSpacing))
}

@Composable
private fun OrderingDateInfo(data: SchemeViewData.AbsSchemeViewData) {
    // SpaceBetween together with the weighted column pushes the product image to the far end of
    // the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions().contentSpacing)
        ) {
            // Passes the cart icon, the ordering start and end dates, the period title, a flag and
            // the "ordering open" text to the shared date component.
            SchemeDatesInfo(
                R.drawable.ic_cart_abs,
                data.orderingStartDate,
                data.orderingEndDate,
                stringResource(SchemesR.string.ordering_period),
                true,
                stringResource(R.string.ordering_open)
            )
        }
        // The image size is given both through the modifier height and through the explicit height
        // and width, all set from productImageSize.
        ProductImage(
            modifier = Modifier.height(dimensions().productImageSize),
            url = data.productImageUrl,
            height = dimensions().productImageSize,
            width = dimensions().productImageSize
        )
    }
}
