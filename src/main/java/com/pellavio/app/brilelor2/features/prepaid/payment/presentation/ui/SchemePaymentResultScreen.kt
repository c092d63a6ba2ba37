/*
 * Shows the outcome of a prepaid scheme payment as a Compose screen that is driven by an order
 * status string. The entry composable collects the view model's UI state. Once that state holds a
 * Result, it hands the PaymentResult to Content, which splits the screen into a scrolling detail
 * area and a fixed footer holding the auto-pay setup and the action buttons. The detail area and
 * the footer each branch on orderStatus through the helper functions at the end, which compare it
 * against the exact lowercase strings "processing", "processed" and "failed". User actions leave
 * the screen only through PaymentScreenListener callbacks.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.AppDrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.headlineTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold32Sp
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.AutoPaySetup
import com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.PaymentResultState.Result

/**
 * Entry composable. The view model defaults to the Hilt-provided instance, so a caller can pass
 * its own instance instead.
 */
@Composable
fun SchemePaymentResultScreen(
    viewModel: PrepaidPaymentResultViewModel = hiltViewModel(),
    callbacks: PaymentScreenListener
) {
    // This is registered before any state check, so system back reaches callbacks.onBackPress even
    // while the screen is still blank.
    BackHandler(onBack = callbacks::onBackPress)
    // collectAsState recomposes this function whenever the view model emits a new state.
    val uiState = viewModel.uiState.collectAsState()
    // Only a Result state draws anything. Every other state leaves the screen blank, but the back
    // handler above still applies.
    when (val value = uiState.value) {
        is Result -> Content(result = value.data, callbacks = callbacks)
        else -> {}
    }
}

/**
 * Lays out one PaymentResult. The inner column takes weight 1f, so it fills whatever height the
 * footer leaves, and only that part scrolls. AutoPaySetup and the buttons stay pinned at the
 * bottom.
 */
@Composable
fun Content(
    result: PaymentResult,
    callbacks: PaymentScreenListener
) {
    // The Scaffold's inner padding is applied to the outer column so the content respects the
    // scaffold's insets.
    Scaffold(content = {
        Column(
            modifier = Modifier.padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scrollable result details above the fixed action buttons
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is an exact, case-sensitive match. Only "processing" gets the pending
                // layout; every other value, including unknown or differently cased ones, goes to
                // the success/failed layout.
                if (result.orderStatus == "processing") {
                    PaymentResultProcessing(result.orderId, result.formattedAmountInRupees)
                } else {
                    PaymentResultSuccessFailed(result)
                }
            }
            // Shown for every status, between the details and the action buttons.
            AutoPaySetup(callbacks::onAutoPaySetupClicked)
            ActionableButtonView(modifier = Modifier, result = result, callbacks = callbacks)
        }
    })
}

/**
 * Pending layout. The order id and amount go in as format arguments to string resources, instead
 * of the large amount headline used for the other statuses.
 */
@Composable
fun PaymentResultProcessing(
    orderId: String,
    amountInRupees: String
) {
    Image(
        painter = painterResource(id = AppDrawableIds.ic_payment_processing),
        contentDescription = "",
        modifier = Modifier.padding(top = 120.dp)
    )
    Text(
        text = stringResource(AppStringResources.your_order_is_still_processing),
        modifier = Modifier.padding(top = 55.dp),
        textAlign = TextAlign.Center,
        style = headlineTextStyle(color = Color.Black, fontSize = 28.sp),
        fontWeight = FontWeight.Medium
    )
    Text(
        text = stringResource(AppStringResources.order_id, orderId),
        modifier = Modifier.padding(top = 12.dp),
        textAlign = TextAlign.Center,
        style = text14Sp(
            color = AppColors.neutral80,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )
    )
    Text(
        text = stringResource(
            AppStringResources.we_are_processing_your_order,
            amountInRupees
        ),
        modifier = Modifier.padding(top = 48.dp),
        textAlign = TextAlign.Center,
        style = text16Sp(
            color = AppColors.neutral80,
            fontWeight = FontWeight.Light,
            fontSize = 20.sp
        )
    )
    Text(
        text = stringResource(AppStringResources.in_case_any_amount_was_deducted),
        modifier = Modifier.padding(top = 4.dp),
        textAlign = TextAlign.Center,
        style = text16Sp(
            color = AppColors.neutral80,
            fontWeight = FontWeight.Light,
            fontSize = 20.sp
        )
    )
    Spacer(modifier = Modifier.height(100.dp))
}

/**
 * Used for every status other than "processing". The icon, headline and reason all come from the
 * status helpers below, so an unknown status still renders, with the processing icon and the
 * no-status message.
 */
@Composable
fun PaymentResultSuccessFailed(result: PaymentResult) {
    Image(
        painter = painterResource(id = getStatusIcon(result.orderStatus)),
        contentDescription = "",
        modifier = Modifier.padding(top = 120.dp)
    )
    Text(
        text = result.formattedAmountInRupees,
        modifier = Modifier.padding(top = 20.dp),
        textAlign = TextAlign.Center,
        style = textSemiBold32Sp(AppColors.neutral80)
    )
    // For example, "PROCESSED" gets the error_no_order_status text here, because getOrderInfo
    // matches case-sensitively.
    Text(
        text = getOrderInfo(result.orderStatus),
        modifier = Modifier.padding(top = 20.dp),
        textAlign = TextAlign.Center,
        style = text18Sp(
            color = Color.Black,
            fontWeight = FontWeight.Light,
            fontSize = 24.sp
        )
    )
    Divider(
        modifier = Modifier.padding(top = 16.dp),
        color = AppColors.neutral10,
        thickness = 1.dp
    )
    Text(
        text = stringResource(AppStringResources.order_id, result.orderId),
        modifier = Modifier.padding(top = 20.dp),
        textAlign = TextAlign.Center,
        style = text14Sp(
            color = AppColors.neutral80,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )
    )
    // This Text is always composed, even when getReason returns an empty string, so its 42dp top
    // padding is always present.
    Text(
        text = getReason(result),
        modifier = Modifier.padding(top = 42.dp),
        textAlign = TextAlign.Center,
        style = text16Sp(
            color = AppColors.neutral80,
            fontWeight = FontWeight.Light,
            fontSize = 20.sp
        )
    )
    Spacer(modifier = Modifier.height(200.dp))
}

/**
 * Footer buttons. Which buttons appear depends only on orderStatus, and each one forwards its tap
 * to one listener callback.
 */
@Composable
private fun ActionableButtonView(
    modifier: Modifier,
    result: PaymentResult,
    callbacks: PaymentScreenListener
) {
    // The caller's modifier is extended, not replaced, with side and bottom margins around the
    // button stack.
    Column(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order-history button appears for "processed" and "processing". For an unknown
        // status, neither this button nor the cart button appears, leaving only Back to home.
        if (isProcessedOrProcessing(result.orderStatus)) {
            // Here padding(top) comes before clickable, so the 16dp gap above the button is
            // outside the tappable area. Only the coloured box responds to taps.
            Text(
                text = stringResource(AppStringResources.go_to_order_history),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { callbacks.onOrderHistoryClicked() }
                    .fillMaxWidth()
                    .background(
                        color = AppColors.primary100,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(vertical = 14.dp),
                textAlign = TextAlign.Center,
                style = text18Sp(
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 20.sp
                )
            )
        }
        // Failed and processed/processing are exclusive, so at most one of the two coloured
        // buttons shows.
        if (isFailed(result.orderStatus)) {
            // Here clickable comes first, so the 16dp gap above also triggers onRetryClicked. The
            // background follows that padding, so the colour starts below the gap.
            Text(
                text = stringResource(AppStringResources.back_to_cart),
                modifier = Modifier
                    .clickable { callbacks.onRetryClicked() }
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFF0F8040),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(vertical = 14.dp),
                textAlign = TextAlign.Center,
                style = text18Sp(
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 20.sp
                )
            )
        }
        // Shown for every status, always as the last button, with the same
        // clickable-before-padding order as the cart button.
        Text(
            text = stringResource(AppStringResources.back_to_home),
            modifier = Modifier
                .clickable { callbacks.onHomeClicked() }
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .border(
                    width = 1.dp,
                    color = AppColors.neutral40,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(vertical = 14.dp),
            textAlign = TextAlign.Center,
            style = text18Sp(
                color = AppColors.neutral70,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp
            )
        )
    }
}

/**
 * Maps a status to its drawable id. Anything unmatched, for example "Failed" or an empty string,
 * falls back to the processing icon rather than throwing.
 */
fun getStatusIcon(orderStatus: String): Int {
    return when (orderStatus) {
        "processing" -> AppDrawableIds.ic_prepaid_payment_processing
        "processed" -> AppDrawableIds.ic_prepaid_payment_success
        "failed" -> AppDrawableIds.ic_prepaid_payment_failed
        else -> AppDrawableIds.ic_prepaid_payment_processing
    }
}

/**
 * Headline text per status. Unmatched values get the no-order-status message, so "PROCESSED" shows
 * the processing icon together with this message.
 */
@Composable
private fun getOrderInfo(orderStatus: String) = when (orderStatus) {
    "processing" -> stringResource(AppStringResources.prepaid_order_confirmation_pending)
    "processed" -> stringResource(AppStringResources.prepaid_order_placed_successfully)
    "failed" -> stringResource(AppStringResources.prepaid_order_place_order)
    else -> stringResource(AppStringResources.error_no_order_status)
}

/**
 * Returns the reason text only for "processing". Any other status yields an empty string, which
 * still renders as an empty line.
 */
@Composable
private fun getReason(result: PaymentResult) =
    when (result.orderStatus) {
            "processing" -> stringResource(
                AppStringResources.order_processing_reason
            )
            else -> ""
        }


/**
 * Case-sensitive: "Failed" or " failed" returns false, so no cart button is shown.
 */
fun isFailed(orderStatus: String) = "failed" == orderStatus

/**
 * Also case-sensitive. A status matching neither of these strings or "failed" leaves the footer
 * with only the home button.
 */
fun isProcessedOrProcessing(orderStatus: String) =
    "processed" == orderStatus || "processing" == orderStatus
