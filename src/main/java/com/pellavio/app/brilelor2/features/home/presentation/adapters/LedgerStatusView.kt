/*
 * Shows one ledger status banner on the home screen, chosen from a LiveData pair of ledger data
 * and unpaid outstanding info. LedgerStatusView observes the LiveData and, once a value exists,
 * passes it to LedgerStatusViewContent, whose ordered when draws at most one widget. Each widget
 * stacks a looping Lottie animation behind a Row of icons and text, inside a Box sized to the
 * Row's minimum intrinsic height. Taps report a Bundle from bundleFor, which carries a
 * BottomBarType flow type, amount, date and a RESOURCES key, to the caller's onClick; the
 * outstanding row reports through onPayNowClick instead.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.os.Bundle
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.boldTitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.extensions.formatNumber
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.CreditLineOnHoldBanner
import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData
import com.pellavio.app.brilelor2.features.home.presentation.ui.UnpaidOutStanding
import com.pellavio.app.brilelor2.features.home.presentation.ui.OutStandingRow
import sales.report.AmountFormatter
import kotlin.collections.listOf
import kotlin.text.indexOf

@Composable
fun LedgerStatusView(
    liveData: LiveData<Pair<LedgerViewData, UnpaidOutStanding>>,
    onPayNowClick: (String) -> Unit,
    onClick: (Bundle) -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData first emits, then
    // recomposes on every new emission.
    val ledgerDataPair by liveData.observeAsState()

    // Before the first emission nothing is drawn at all.
    ledgerDataPair?.let {
        LedgerStatusViewContent(ledgerDataPair = it, onPayNowClick = onPayNowClick, onClick = onClick)
    }
}
/**
 * The when branches are a priority order and the first match wins. For example, with
 * ledgerOverdueAmount = 500.0 and a non-null overdueStatus, isOverdue is true, so an outstanding
 * dialog is suppressed; if showOrderingBlocked is also true, OrderBlockedWidget wins over
 * InvoicesOverdue.
 */
@Composable
fun LedgerStatusViewContent(
    ledgerDataPair: Pair<LedgerViewData, UnpaidOutStanding>,
    onPayNowClick: (String) -> Unit,
    onClick: (Bundle) -> Unit
) {
    val (ledgerData, outStanding) = ledgerDataPair
    // An overdue amount with no overdueStatus does not count here and falls through to the
    // OverdueWidget branch instead.
    val isOverdue = ledgerData.ledgerOverdueAmount != null && ledgerData.overdueStatus != null
    // An overdue ledger always hides the outstanding row, even when showDialog is true.
    val showOutStanding = outStanding.showDialog && !isOverdue

    // There is no else branch, so when no condition holds the banner area stays empty. A branch
    // whose widget then returns early on a null amount or date also draws nothing, because lower
    // branches are never tried.
    when {
        showOutStanding -> {
            // Whatever value OutStandingRow hands to its pay-now callback is forwarded as its
            // toString form.
            OutStandingRow(
                outStanding,
                onPayNowClick = { onPayNowClick(it.toString()) }
            )
        }

        // Reads overdueAmount, a different field from the ledgerOverdueAmount used by the two
        // overdue branches below.
        ledgerData.showOrderingBlocked -> {
            OrderBlockedWidget(
                amount = ledgerData.overdueAmount,
                date = ledgerData.ledgerEarliestOverdueDate,
                isClickable = ledgerData.isClickable,
                onClick = onClick
            )
        }

        // Missing aged and unblock amounts are passed to the banner as empty strings rather than
        // null.
        ledgerData.isCreditLineStatusOnHold.isTrue() -> {
            CreditLineOnHoldBanner(
                ledgerData.creditLineSubStatus,
                ledgerData.agedOutstandingAmount ?: "",
                ledgerData.repaymentUnblockAmount ?: "",
                ledgerData.ageingBannerPriority
            )
        }

        isOverdue -> {
            InvoicesOverdue(
                amount = ledgerData.ledgerOverdueAmount,
                date = ledgerData.ledgerEarliestOverdueDate,
                isClickable = ledgerData.isClickable,
                onClick = onClick
            )
        }

        // Reached only when an overdue amount exists but overdueStatus is null.
        ledgerData.ledgerOverdueAmount != null -> {
            OverdueWidget(
                amount = ledgerData.ledgerOverdueAmount,
                date = ledgerData.ledgerEarliestOverdueDate,
                isClickable = ledgerData.isClickable,
                onClick = onClick
            )
        }

        // Interest with a status means interest is already charged. An amount without a status
        // falls to the not-started widget below.
        ledgerData.ledgerInterestAmount != null && ledgerData.interestStatus != null -> {
            InterestWidget(
                amount = ledgerData.ledgerInterestAmount,
                date = ledgerData.ledgerEarliestInterestDate,
                onClick = onClick
            )
        }

        ledgerData.ledgerInterestAmount != null -> {
            InterestNotStartedWidget(
                amount = ledgerData.ledgerInterestAmount,
                date = ledgerData.ledgerEarliestInterestDate,
                onClick = onClick
            )
        }
    }
}

//WIDGETS

@Composable
private fun WidgetAnimation(
    color: Color,
    @RawRes animationPath: Int = RawResources.widget_animation
) {
    // The composition is loaded and remembered per animationPath, and stays null until loading
    // finishes.
    val composition by
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationPath))

    // Fills the parent Box. Because every caller sizes that Box to IntrinsicSize.Min, the
    // animation takes the height of the content Row drawn over it, and Crop trims the overflow.
    // The background colour sits behind the looping animation.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun InterestWidget(
    amount: Double?,
    date: String?,
    onClick: (Bundle) -> Unit,
) {
    // Either value missing hides the widget, even though the date is only placed in the bundle.
    if (amount == null || date == null) return

    // Uses formatNumber, while the other widgets format with AmountFormatter.formatRupeeAmount, so
    // the amount text can differ between them.
    val formattedAmount = amount.toString().formatNumber()

    // Without the Min intrinsic height, the fillMaxHeight animation would have no bounded height
    // to fill.
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        WidgetAnimation(AppColors.colorD5F1DF)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole Row is the tap target. The bundle carries flowtype INTEREST and
                    // bottom_bar_type interest_started.
                    onClick(bundleFor(BottomBarType.INTEREST, amount = amount, date = date, RESOURCES.interest_started))
                }
                .padding(horizontal = dimens().spaceMedium, vertical = 12.dp),
        ) {

            Image(
                painter = painterResource(id = DrawableIds.ic_interest_widget),
                contentDescription = null
            )

            // Weight 1 gives the text column all remaining width, which pushes the arrow to the
            // trailing edge.
            Column(modifier = Modifier.padding(start = 8.dp).weight(1F)) {
                Text(
                    text = stringResource(AppStringResources.interest_applied),
                    style = titleTextStyle(Color.White)
                )
                Text(
                    text = stringResource(AppStringResources.interest_desc, formattedAmount),
                    style = bodyTextStyle(Color.White)
                )
            }
            Image(
                painter = painterResource(id = DrawableIds.ic_arrow_large),
                contentDescription = null
            )
        }

    }

}

@Composable
private fun InterestNotStartedWidget(
    amount: Double?,
    date: String?,
    onClick: (Bundle) -> Unit,
) {
    // Returns before any layout when the amount or date is null, so nothing is drawn.
    if (amount == null || date == null) return
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        // Uses a different Lottie file from the default green animation, over the secondary10
        // background.
        WidgetAnimation(AppColors.secondary10, RawResources.orange_widget_animation)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Same INTEREST flow as InterestWidget, but bottom_bar_type
                    // interest_will_start.
                    onClick(bundleFor(BottomBarType.INTEREST, amount = amount, date = date, RESOURCES.interest_will_start))
                }
                .padding(horizontal = dimens().spaceMedium, vertical = 12.dp)

        ) {
            val formattedAmount = AmountFormatter.formatRupeeAmount(amount.toString())
            Image(
                painter = painterResource(DrawableIds.ic_interest_widget),
                contentDescription = null
            )
            Column(modifier = Modifier.padding(start = 8.dp).weight(1F)) {
                Text(
                    text = stringResource(AppStringResources.save_from_interest),
                    style = titleTextStyle(AppColors.interestTextColor)
                )
                // The amount and date are bolded inside the sentence by getSaveInterestDesc.
                Text(
                    text = getSaveInterestDesc(
                        formattedAmount,
                        date
                    ),
                    style = bodyTextStyle(AppColors.interestTextColor)
                )
            }
            Image(
                painter = painterResource(DrawableIds.ic_arrow_large),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppColors.interestArrowTint)
            )

        }
    }
}

/**
 * Unlike the interest widgets, only the text column is tappable and only when isClickable is true.
 * The trailing arrow also appears only in that case.
 */
@Composable
private fun OverdueWidget(
    amount: Double?,
    date: String?,
    isClickable: Boolean,
    onClick: (Bundle) -> Unit,
) {
    if (amount == null || date == null) return
    val formattedAmount = AmountFormatter.formatRupeeAmount(amount.toString())
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        WidgetAnimation(AppColors.colorDAF5E6)

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_overdue_widget),
                contentDescription = null,
                modifier = Modifier.padding(start = dimens().spaceMedium)
            )
            Column(
                modifier = Modifier
                    .weight(1F)
                    .clickable(enabled = isClickable) {
                        // bottom_bar_type is ordering_will_blocked, the same key InvoicesOverdue
                        // sends.
                        onClick(bundleFor(BottomBarType.OVERDUE, amount = amount, date = date, RESOURCES.ordering_will_blocked))
                    }
                    .padding(horizontal = dimens().spaceMedium, vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(AppStringResources.about_to_overdue),
                    style = boldTitleTextStyle(Color.White)
                )
                // The format arguments are the date and then the amount, so the resource
                // placeholders must follow that order.
                Text(
                    text = stringResource(
                        AppStringResources.overdue_desc,
                        date,
                        formattedAmount
                    ),
                    style = bodyTextStyle(Color.White)
                )
            }
            if (isClickable) {
                Image(
                    painter = painterResource(DrawableIds.ic_arrow_large),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = dimens().spaceSmall)
                )
            }
        }
    }
}

/**
 * This widget has no leading icon. It ends with an ordering-blocked image stretched to the row
 * height.
 */
@Composable
private fun InvoicesOverdue(
    amount: Double?,
    date: String?,
    isClickable: Boolean,
    onClick: (Bundle) -> Unit,
) {
    if (amount == null || date == null) return
    val formattedAmount = AmountFormatter.formatRupeeAmount(amount.toString())
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        WidgetAnimation(AppColors.colorDAF5E6)

        // The Min intrinsic height bounds the Row, so the fillMaxHeight image matches the text
        // column's height instead of growing.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {

            Column(
                modifier = Modifier
                    .weight(1F)
                    .clickable(enabled = isClickable) {
                        // Sends the same bundle as OverdueWidget, so a receiver cannot tell these
                        // two widgets apart by the bundle.
                        onClick(bundleFor(BottomBarType.OVERDUE, amount = amount, date = date, RESOURCES.ordering_will_blocked))
                    }
                    .padding(horizontal = dimens().spaceMedium)
            ) {
                Text(
                    text = stringResource(AppStringResources.invoices_in_overdue),
                    style = boldTitleTextStyle(Color.White)
                )
                Text(
                    text = stringResource(
                        AppStringResources.invoices_overdue_desc,
                        formattedAmount
                    ),
                    style = bodyTextStyle(Color.White)
                )
            }
            if (isClickable) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_arrow_large),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimens().spaceSmall)
                )
            }
            Image(
                painter = painterResource(id = DrawableIds.ic_ordering_blocked),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimens().spaceSmall)
                    .fillMaxHeight(),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * Has the same layout as InvoicesOverdue, but different text and the ordering_blocked key.
 */
@Composable
private fun OrderBlockedWidget(
    amount: Double?,
    date: String?,
    isClickable: Boolean,
    onClick: (Bundle) -> Unit
) {
    if (amount==null || date == null) return
    val formattedAmount = AmountFormatter.formatRupeeAmount(amount.toString())

    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        WidgetAnimation(AppColors.colorDAF5E6)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {

            Column(
                modifier = Modifier
                    .weight(1F)
                    .clickable(enabled = isClickable) {
                        // flowtype stays OVERDUE. Only the bottom_bar_type value ordering_blocked
                        // marks this case.
                        onClick(
                            bundleFor(
                                BottomBarType.OVERDUE,
                                amount = amount,
                                date = date,
                                RESOURCES.ordering_blocked
                            )
                        )
                    }
                    .padding(horizontal = dimens().spaceMedium)
            ) {
                Text(
                    text = stringResource(AppStringResources.ordering_blocked),
                    style = boldTitleTextStyle(Color.White)
                )
                Text(
                    text = stringResource(
                        AppStringResources.ordering_blocked_desc,
                        formattedAmount
                    ),
                    style = bodyTextStyle(Color.White)
                )
            }
            if (isClickable) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_arrow_large),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimens().spaceSmall)
                )
            }
            Image(
                painter = painterResource(id = DrawableIds.ic_ordering_blocked),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimens().spaceSmall)
                    .fillMaxHeight(),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

//Constants
object BottomBarType {
    /**
     * The flowtype values put into click bundles: interest widgets send INTEREST, and the three
     * overdue or blocked widgets send OVERDUE.
     */
    const val INTEREST = "INTEREST"
    const val OVERDUE = "OVERDUE"
}


/**
 * Creates a bundle with flowtype, amount, date, and bottom bar type.
 */
private fun bundleFor(flowtype: String, amount: Double, date: String?, bottomBarType: String): Bundle {
    // Arguments are positional, so each widget's RESOURCES value lands under bottom_bar_type. For
    // example, OrderBlockedWidget with amount 500.0 yields flowtype "OVERDUE", amount 500.0 as a
    // Double, its date string, and bottom_bar_type "ordering_blocked".
    return bundleOf(
        "flowtype" to flowtype,
        "amount" to amount,
        "date" to date,
        "bottom_bar_type" to bottomBarType
    )
}

/**
 * Composable because it reads a string resource. It returns the formatted sentence with the amount
 * and date in bold.
 */
@Composable
private fun getSaveInterestDesc(amount:String,date:String): AnnotatedString {

    return buildAnnotatedString {

        // Each part is located separately, so the list order does not affect the result.
        val textToSetBold = listOf(amount, date)
        // The resource is formatted with the date first and the amount second.
        val fullText = stringResource(AppStringResources.save_interest_desc, date, amount)
        append(fullText)
        // Only the first occurrence of each part is bolded. For example, if fullText is "Pay X by
        // D", X is styled from indexOf(X) to indexOf(X) + X.length.
        textToSetBold.forEach { partOfTextToBeStyled ->
            val startIndex = fullText.indexOf(partOfTextToBeStyled)
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                startIndex,
                startIndex + partOfTextToBeStyled.length
            )
        }
    }
}

/**
 * The values sent under the bottom_bar_type bundle key, one chosen by each widget's click handler.
 */
object RESOURCES {
    /**
     * Sent by InterestWidget.
     */
    const val interest_started = "interest_started"
    /**
     * Sent by InterestNotStartedWidget.
     */
    const val interest_will_start = "interest_will_start"
    /**
     * Sent by both OverdueWidget and InvoicesOverdue.
     */
    const val ordering_will_blocked = "ordering_will_blocked"
    /**
     * Sent by OrderBlockedWidget.
     */
    const val ordering_blocked = "ordering_blocked"

}
