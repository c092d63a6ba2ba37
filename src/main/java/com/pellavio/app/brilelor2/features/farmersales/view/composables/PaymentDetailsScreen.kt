/*
 * Renders a farmer-sales payment detail view in Compose: a white status card with the total
 * amount, a verified or verifying badge, a two-step timeline for deposit and verification, and the
 * transaction id, followed by a customer care row. PaymentDetailsScreen places that content inside
 * a modal bottom sheet built by baseBottomSheet, and in this file the sheet is opened only from
 * the "more information" link, which PaymentStatusScreen makes clickable only while the payment is
 * unverified. Most visual branches read the single flag isPaymentVerified from PaymentDetails. The
 * badge, timeline colours, second-step date and link row therefore all switch together. No state
 * is kept here: the sheet state and coroutine scope come from the caller or are remembered at the
 * call site through default parameters.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.extensions.formatRupeeAmount
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.hideSheet
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.showSheet
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionStyle
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import kotlinx.coroutines.CoroutineScope

/**
 * The default sheetState is remembered as Hidden, so the info panel stays closed until the link is
 * tapped. Passing your own sheetState and scope lets a caller open, close or observe the same
 * sheet from outside. onCallClick is only forwarded, so what a call tap does is decided by the
 * caller.
 */
@Composable
fun PaymentDetailsScreen(paymentDetails: PaymentDetails, sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
    ModalBottomSheetValue.Hidden
), scope : CoroutineScope = rememberCoroutineScope(), onCallClick: () -> Unit) {
    // The sheet holds the info panel, whose cross hides the sheet, while the "more
    // information" link in the content shows it. Both calls use the same sheetState and scope, so
    // opening and closing act on one sheet.
    baseBottomSheet(sheetState, content = {
        PaymentStatusScreen(
            paymentDetails,
            onCallClick = onCallClick,
            moreInformationClick = { sheetState.showSheet(scope) }
        )
    }, sheetContent = {
        PaymentInfoScreen {
            sheetState.hideSheet(scope)
        }
    }
    )
}

/**
 * Body of the bottom sheet: a heading row with a close cross, then an explanatory caption. onClick
 * is attached only to the cross icon, so tapping the heading or the caption does nothing.
 */
@Composable
private fun PaymentInfoScreen(onClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(dimens.spacingMedium)
    ) {
        // SpaceBetween pushes the heading to the start edge and the cross to the end edge,
        // whatever the heading's length.
        Row(modifier = Modifier
            .fillMaxWidth()
            , verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(AppStringResources.payment_verification_info), style = bodyTextStyle(AppColors.getNeutral100Color()))
            // The cross is sized to dimens.spacingMedium, and clickable comes after size, so the
            // tap target is exactly that square. It has an empty contentDescription.
            Icon(
                painter = painterResource(id = DrawableIds.ic_cross_green),
                contentDescription = "",
                modifier = Modifier
                    .size(dimens.spacingMedium)
                    .clickable(onClick = onClick),
                tint = AppColors.getNeutral100Color()
            )
        }
        VerticalSpacer(height = dimens.spacingTiny)
        Text(text = stringResource(id = AppStringResources.we_have_received_payment), style = captionStyle(AppColors.getNeutral90Color()))
    }
}

/**
 * The outer column fills the screen with the neutral-10 background. The inner column is the white
 * card; anything after it, the customer care block, sits on the grey background below the card.
 */
@Composable
private fun PaymentStatusScreen(paymentDetails: PaymentDetails, onCallClick: () -> Unit, moreInformationClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(AppColors.getNeutral10Color())) {
        Column(modifier = Modifier
            .background(Color.White)
            .padding(horizontal = dimens.spacingMedium)) {
            VerticalSpacer(height = dimens.spacingSmall)
            Text(stringResource(AppStringResources.total_payment), style = AutopayTextStyles.titleMedium(AppColors.getNeutral70Color()))
            VerticalSpacer(height = dimens.spacingMediumSmall)
            Row(modifier = Modifier
                .fillMaxWidth()
                , verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                // The total is shown through formatRupeeAmount with the argument 2; no formatting
                // of its own happens here.
                Text(text = paymentDetails.totalPaymentAmount.formatRupeeAmount(2),
                    style = AutopayTextStyles.title(AppColors.getNeutral100Color())
                )
                // The one flag picks both text and colour: true gives verified_ in success-110,
                // false gives verifying in secondary-two-110.
                Text(text = stringResource(if (paymentDetails.isPaymentVerified) AppStringResources.verified_ else AppStringResources.verifying), style = TextStyle(
                    color = if (paymentDetails.isPaymentVerified) AppColors.getSuccess110Color() else AppColors.getSecondaryTwo110(),
                    fontSize = fontSizes.sizeSmall,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = fontSizes.lineHeightSmall
                ))
            }
            VerticalSpacer(height = dimens.spacingExtraSmall)
            Divider(
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(height = dimens.spacingSmall)
            Row(modifier = Modifier.fillMaxWidth()) {
                // Timeline: a vertical line with a dot for each payment step
                Box(modifier = Modifier.padding(vertical = dimens.spacingExtraSmall)) {
                    // The connecting line is centred at the top of the box with height
                    // stepLineHeight. It turns green once verified and stays neutral-50 grey while
                    // verification is pending.
                    Divider(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(dimens.spacingMediumSmall, dimens.stepLineHeight)
                            .background(if (paymentDetails.isPaymentVerified) AppColors.getSuccess110Color() else AppColors.getNeutral50Color())
                    )
                    // The deposit dot at the top is always success green, because a shown payment
                    // is treated as already deposited.
                    Divider(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .size(dimens.spacingTiny)
                            .background(AppColors.getSuccess110Color(), CircleShape)
                            .clip(CircleShape)
                    )
                    // The verification dot sits at the bottom of the box and, like the line, is
                    // green only when isPaymentVerified is true.
                    Divider(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .size(dimens.spacingTiny)
                            .background(if (paymentDetails.isPaymentVerified) AppColors.getSuccess110Color() else AppColors.getNeutral50Color(), CircleShape)
                            .clip(CircleShape)
                    )
                }
                // A fixed height of stepColumnHeight with SpaceBetween sends the deposit row to
                // the top and the verification row to the bottom, so each label faces its dot in
                // the timeline box.
                Column(modifier = Modifier.height(dimens.stepColumnHeight), verticalArrangement = Arrangement.SpaceBetween) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Column {
                            Text(text = stringResource(AppStringResources.payment_deposited), modifier = Modifier.padding(horizontal = dimens.spacingExtraSmall), style = captionStyle(AppColors.getNeutral100Color()))
                            // The "via UPI" subline appears only when isUpiPayment is true;
                            // otherwise the deposit step is a single line.
                            if (paymentDetails.isUpiPayment) {
                                Text(text = stringResource(AppStringResources.via_upi), modifier = Modifier.padding(horizontal = dimens.spacingExtraSmall), style = textParagraphT3(AppColors.getNeutral70Color()))
                            }
                        }
                        // paymentDate is displayed as received, with no parsing or reformatting
                        // here.
                        Text(text = paymentDetails.paymentDate, style = textParagraphT3(AppColors.getNeutral70Color()))
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // The verification label is greyed out while pending, and its date is
                        // drawn only after verification. An unverified row therefore shows just
                        // the grey label.
                        Text(text = stringResource(AppStringResources.payment_verified), modifier = Modifier.padding(horizontal = dimens.spacingExtraSmall), style = captionStyle(if(paymentDetails.isPaymentVerified) AppColors.getNeutral100Color() else AppColors.getNeutral50Color()))
                        if (paymentDetails.isPaymentVerified) {
                            Text(text = paymentDetails.paymentVerificationDate, style = textParagraphT3(AppColors.getNeutral70Color()))
                        }
                    }
                }
            }
            VerticalSpacer(height = dimens.spacingExtraSmall)
            // The row is clickable only while the payment is unverified. Once verified it shows
            // the entered-date text and taps are ignored, so the info sheet cannot be opened from
            // the verified state.
            Row(modifier = Modifier
                .padding(start = dimens.spacingMedium)
                .clickable(enabled = !paymentDetails.isPaymentVerified, onClick = moreInformationClick),
                verticalAlignment = Alignment.CenterVertically) {
                if (paymentDetails.isPaymentVerified) {
                    // paymentDate is passed as the format argument of entered_payment_date, so the
                    // string resource must accept one argument.
                    Text(text = stringResource(AppStringResources.entered_payment_date, paymentDetails.paymentDate), style = textParagraphT3(AppColors.getNeutral70Color()))
                } else {
                    // The underlined primary-colour text and the next arrow mark this row as a
                    // link; tapping it calls moreInformationClick, which shows the sheet.
                    Text(text = stringResource(AppStringResources.more_information), style = TextStyle(
                        color = AppColors.getPrimary100Color(),
                        fontSize = fontSizes.sizeMedium,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = fontSizes.lineHeightMedium
                    ))
                    HorizontalSpacer(width = dimens.spacingExtraSmall)
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_next),
                        contentDescription = "",
                        modifier = Modifier.size(dimens.spacingTiny),
                        tint = AppColors.getSecondary100Color()
                    )
                }
            }
            VerticalSpacer(height = dimens.spacingLarge)
            Text(text = stringResource(id = AppStringResources.transaction_id), style = labelTextStyle(AppColors.getNeutral70Color()))
            VerticalSpacer(height = dimens.spacingMediumSmall)
            // transactionId is nullable, and null is shown as "--". An empty string is not
            // replaced and renders as blank.
            Text(text = paymentDetails.transactionId ?: "--", style = captionStyle(AppColors.getNeutral100Color()))
            VerticalSpacer(height = dimens.spacingMedium)
        }
        VerticalSpacer(height = dimens.spacingMedium)
        // The customer care block lies outside the white card, so it is drawn on the neutral-10
        // background of the outer column.
        Text(text = stringResource(AppStringResources.contact_customer_care), modifier = Modifier.padding(horizontal = dimens.spacingMedium), style = textParagraphT3(AppColors.getNeutral70Color()))
        VerticalSpacer(height = dimens.spacingSmall)
        // The whole row, both the dialer icon and the number, is one tap target for onCallClick.
        // Nothing here dials; the callback decides what happens.
        Row(modifier = Modifier
            .padding(horizontal = dimens.spacingMedium)
            .clickable(onClick = onCallClick),
            verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = DrawableIds.ic_call_dialer), contentDescription = "")
            HorizontalSpacer(width = dimens.spacingExtraSmall)
            // customerCareNumber is shown exactly as provided, in the titleMedium style with a
            // fixed green colour rather than a theme role.
            Text(text = paymentDetails.customerCareNumber, style = AutopayTextStyles.titleMedium(AppColors.getColor_0B8040()))
        }
    }
}
