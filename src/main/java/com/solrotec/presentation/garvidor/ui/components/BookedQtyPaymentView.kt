/*
 * Renders the booking summary card for a scheme, choosing what to show from the booking order
 * status string. A null status renders nothing. "pending" puts a payment waiting/expired section
 * above an elevated card that holds the pending summary, "done" shows the booked quantity and paid
 * amount, and any other status shows that booking is open. Slab types "VALUE" and "DATE_VALUE"
 * drop the quantity rows, and for a done booking they swap the rows for an animated paid card. All
 * data and callbacks come from the caller; the only state held here is the animation phase inside
 * BookingPaidCard.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brilelor.core_ui.theme.getBorderShape
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.innerBorderColor
import com.brilelor.core_ui.theme.labelTextColor
import com.brilelor.core_ui.theme.middleBorderColor
import com.brilelor.core_ui.theme.noticeBackgroundColor
import com.brilelor.core_ui.theme.noticeBorderColor
import com.brilelor.core_ui.theme.noticeTextColor
import com.brilelor.core_ui.theme.nudgeBackgroundColor
import com.brilelor.core_ui.theme.outerBorderColor
import com.brilelor.core_ui.theme.text
import com.brilelor.core_ui.theme.textBold
import com.brilelor.core_ui.theme.textMedium
import com.brilelor.core_ui.theme.valueTextColor
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.states.BookingPaidAnimState
import com.solrotec.presentation.garvidor.ui.components.booking.BookingProgressView
import com.solrotec.presentation.garvidor.ui.components.ordering.GotoLedgerBtn
import com.solrotec.presentation.garvidor.ui.components.pendingbookings.BookingAttemptsSection
import com.solrotec.presentation.garvidor.ui.components.waitingforpayment.PaymentWaitingOrExpiredSection
import app.booking.viewdata.BookMoreNudgeViewData
import app.booking.viewdata.PendingBookingsViewData
import colors.infoTextColor
import colors.paidCardBackgroundColor
import kotlinx.coroutines.delay

/**
 * Apex at top centre and base along the bottom edge, so it draws an upward arrow; in a 10x10 box
 * the points are (5,0), (10,10) and (0,10).
 */
private val triangleShape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

/**
 * Public entry point; every callback and view-data object is only forwarded to the child
 * composables chosen by status.
 */
@Composable
fun BookedQtyPaymentView(
    bookedQty: String,
    bookingAmount: String,
    uom: String,
    bookingOrderStatus: String?,
    showBookMoreNudge: Boolean,
    navigateToLedger: () -> Unit,
    bookMoreNudgeData: BookMoreNudgeViewData?,
    isUserRegistered: Boolean,
    cancelBooking: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,
    pendingBookings: PendingBookingsViewData,
    modifier: Modifier = Modifier,
    slabType: String,
) {
    // With a null status nothing is emitted, so the caller's modifier is not applied either.
    bookingOrderStatus?.let { status ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(getDimens().sectionSpacing)
        ) {
            // Placed outside the Surface so the waiting/expired section sits above the elevated
            // card, separated by sectionSpacing.
            if (status == "pending") {
                PaymentWaitingOrExpiredSection(
                    pendingBookings = pendingBookings,
                    cancelBooking = cancelBooking,
                    navigateToAccountDetails = navigateToAccountDetails,
                    slabType = slabType
                )
            }

            // A transparent colour with elevation gives the card its shadow and clipping shape,
            // while the children draw their own backgrounds.
            Surface(
                color = Color.Transparent,
                shape = getMediumShape(),
                elevation = getDimens().cardElevation
            ) {
                // The match is exact and case-sensitive; a status such as "DONE" falls to else and
                // shows booking as open.
                when (status) {
                    "done" -> {
                        BookedQtyAndAmountSummary(
                            bookedQty = bookedQty,
                            uom = uom,
                            bookingAmount = bookingAmount,
                            showBookMoreNudge = showBookMoreNudge,
                            navigateToLedger = navigateToLedger,
                            bookMoreNudgeData = bookMoreNudgeData,
                            slabType = slabType
                        )
                    }

                    "pending" -> {
                        BookingPendingSummary(
                            isUserRegistered = isUserRegistered,
                            bookedQty = bookedQty,
                            uom = uom,
                            bookingAmount = bookingAmount,
                            navigateToLedger = navigateToLedger,
                            pendingBookings = pendingBookings,
                            slabType = slabType
                        )
                    }

                    else -> {
                        BookingAvailable()
                    }
                }
            }
        }
    }
}

@Composable
private fun BookedQtyAndAmountSummary(
    bookedQty: String,
    uom: String,
    bookingAmount: String,
    showBookMoreNudge: Boolean,
    navigateToLedger: () -> Unit,
    bookMoreNudgeData: BookMoreNudgeViewData?,
    slabType: String,
) {
    // For value slabs with an empty amount the function returns before emitting anything, so the
    // BookMoreNudgeViewData progress view below is skipped as well.
    if (slabType == "VALUE" ||
        slabType == "DATE_VALUE"
    ) {
        if (bookingAmount.isEmpty()) {
            return
        }
    }

    Column(Modifier.padding(getDimens().contentPadding)) {
        // Value slabs show only the animated paid card; other slabs show quantity, optional nudge,
        // amount and the ledger row in that order.
        if (slabType == "VALUE" ||
            slabType == "DATE_VALUE"
        ) {
            BookingPaidCard(bookingAmount)
        } else {
            BookingInfo(
                key = stringResource(R.string.booked_quantity),
                value = "$bookedQty $uom"
            )

            /** Book More Nudge */
            if (showBookMoreNudge) {
                // Sits between the quantity and amount rows so its arrow points up toward the
                // quantity row.
                BookMoreNudge()
            }
            BookingInfo(
                key = stringResource(R.string.booking_amount_paid),
                value = bookingAmount,
                modifier = Modifier.padding(top = getDimens().infoTopPadding)
            )
            LedgerInfoRow(bookingAmount, navigateToLedger)
        }

        // Shown for every slab type whenever the nudge data is non-null, below whichever summary
        // was drawn.
        bookMoreNudgeData?.let {
            BookingProgressView(bookingNudgeViewData = it)
        }

    }
}

@Composable
private fun BookMoreNudge() {
    // The arrow is aligned top-end and inset by contentPadding, and the text is pushed down by
    // nudgeArrowSize, so the arrow sits just above the right side of the text bubble.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().cardElevation, bottom = getDimens().nudgeBottomPadding)
    ) {
        Box(
            modifier = Modifier
                .padding(end = getDimens().contentPadding)
                .size(getDimens().nudgeArrowSize)
                .background(nudgeBackgroundColor, triangleShape)
                .align(Alignment.TopEnd)
        )
        // The first top padding lies outside the background and leaves room for the arrow; the
        // paddings after the background become inner spacing within the bubble.
        Text(
            text = stringResource(R.string.you_can_now_book_more_product_quantities_in_this_scheme),
            modifier = Modifier
                .padding(top = getDimens().nudgeArrowSize)
                .fillMaxWidth()
                .background(nudgeBackgroundColor, getMediumShape())
                .padding(top = getDimens().nudgeTextPadding, bottom = getDimens().cardElevation)
                .padding(horizontal = getDimens().nudgeTextPadding),
            style = text(valueTextColor)
        )
    }
}

@Composable
private fun BookingPendingSummary(
    isUserRegistered: Boolean,
    bookedQty: String,
    uom: String,
    bookingAmount: String,
    navigateToLedger: () -> Unit,
    pendingBookings: PendingBookingsViewData,
    slabType: String,
) {
    // A registered user always gets the full summary; an unregistered user with no in-progress
    // bookings gets no content, leaving the elevated Surface empty.
    if (isUserRegistered) {
        BookedQtyAndBookingPendingSummary(
            bookedQty = bookedQty,
            uom = uom,
            bookingAmount = bookingAmount,
            navigateToLedger = navigateToLedger,
            pendingBookings = pendingBookings,
            hasInProgressBookings = pendingBookings.hasInProgressBookings,
            slabType = slabType
        )
    } else if (pendingBookings.hasInProgressBookings) {
        // Unregistered users with attempts in progress see the attempts, the re-book notice and
        // the blocked-amount note, but no quantity or amount rows.
        Column(Modifier.padding(getDimens().contentPadding)) {
            BookingAttemptsSection(pendingBookings)
            PendingPaymentBookAgainView()
            Text(
                text = stringResource(R.string.booking_amount_kept_blocked_info_without_amount),
                modifier = Modifier.padding(
                    top = getDimens().rowTopPadding
                ),
                style = text(infoTextColor),
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
private fun BookedQtyAndBookingPendingSummary(
    bookedQty: String,
    uom: String,
    bookingAmount: String,
    navigateToLedger: () -> Unit,
    pendingBookings: PendingBookingsViewData,
    hasInProgressBookings: Boolean,
    slabType: String,
) {
    Column(Modifier.padding(getDimens().contentPadding)) {

        // In-progress attempts are listed first and split off by a divider from the rows about the
        // earlier completed booking.
        if (hasInProgressBookings) {
            BookingAttemptsSection(pendingBookings)
            PendingPaymentBookAgainView()
            Divider(Modifier.padding(vertical = getDimens().sectionSpacing))
        }

        // Quantity is hidden for value slabs, but the amount row below is shown for every slab
        // type.
        if (slabType != "VALUE" && slabType != "DATE_VALUE") {
            BookingInfo(
                key = stringResource(R.string.earlier_booked_quantity),
                value = "$bookedQty $uom"
            )
        }

        BookingInfo(
            key = stringResource(R.string.earlier_booking_amount_paid),
            value = bookingAmount,
            modifier = Modifier.padding(top = getDimens().rowTopPadding)
        )
        LedgerInfoRow(bookingAmount, navigateToLedger)
    }
}

@Composable
private fun BookingAvailable() {
    // Fallback content for any status other than "done" or "pending".
    Column(Modifier.padding(getDimens().contentPadding)) {
        BookingInfo(
            key = stringResource(R.string.booking),
            value = stringResource(R.string.abs_open)
        )

        Text(
            text = stringResource(R.string.booking_amount_kept_blocked_info_without_amount),
            modifier = Modifier.padding(
                top = getDimens().rowTopPadding
            ),
            style = text(infoTextColor),
            textAlign = TextAlign.Start
        )

    }
}

/**
 * Splits the row into two equal-weight halves; the key is left-aligned and the value
 * right-aligned, and each is cut to one line.
 */
@Composable
fun BookingInfo(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
    ) {
        Text(
            text = key,
            modifier = Modifier.weight(1f),
            style = textMedium(labelTextColor),
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = textBold(getTextDimens().sp14, valueTextColor),
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
}

/**
 * The "1000" default applies only when no argument is passed; the only call here passes the real
 * amount.
 */
@Composable
private fun BookingPaidCard(bookingAmount: String = "1000") {
    // remember keeps the phase across recompositions; the effect keyed on Unit runs once each time
    // the card enters composition.
    var animState by remember {
        mutableStateOf(BookingPaidAnimState.START)
    }

    /** Animation */
    LaunchedEffect(Unit) {
        // Steps through START, MID and END at 500 ms each, twice, which is 3000 ms in total, then
        // rests on START.
        repeat(2) {
            animState = BookingPaidAnimState.START
            delay(500)
            animState = BookingPaidAnimState.MID
            delay(500)
            animState = BookingPaidAnimState.END
            delay(500)
        }
        animState = BookingPaidAnimState.START
    }

    Column(
        modifier = Modifier
            .padding(top = getDimens().infoTopPadding)
            .let { base ->
                when (animState) {
                    // Borders take no space but padding does, so each phase puts the inner 1dp
                    // border 6dp in from the edge: 6 here, and 3+3 in the other phases. The
                    // content therefore never shifts while the rings change.
                    BookingPaidAnimState.START -> {
                        base
                            .border(6.dp, Color.Transparent, getBorderShape())
                            .padding(6.dp)
                            .border(1.dp, innerBorderColor, getBorderShape())
                    }

                    // The outer ring stays transparent while the middle ring shows at a 3dp inset.
                    BookingPaidAnimState.MID -> {
                        base
                            .border(3.dp, Color.Transparent, RoundedCornerShape(14.dp))
                            .padding(3.dp)
                            .border(3.dp, middleBorderColor, RoundedCornerShape(11.dp))
                            .padding(3.dp)
                            .border(1.dp, innerBorderColor, RoundedCornerShape(8.dp))
                    }

                    else -> {
                        // END also colours the outer ring. The corner radii 14, 11 and 8 dp each
                        // shrink by 3dp to match the 3dp inset between rings.
                        base
                            .border(3.dp, outerBorderColor, RoundedCornerShape(14.dp))
                            .padding(3.dp)
                            .border(3.dp, middleBorderColor, RoundedCornerShape(11.dp))
                            .padding(3.dp)
                            .border(1.dp, innerBorderColor, RoundedCornerShape(8.dp))
                    }
                }
            }
            .background(paidCardBackgroundColor, getBorderShape())
            .padding(getDimens().contentPadding)
    ) {

        BookingInfo(
            key = stringResource(R.string.booking_amount_paid),
            value = bookingAmount
        )

        // The amount is passed as a format argument into the blocked-amount string.
        Text(
            text = stringResource(R.string.booking_amount_is_blocked, bookingAmount),
            modifier = Modifier.padding(end = getDimens().textEndPadding),
            style = text(infoTextColor)
        )
    }
}

@Composable
private fun LedgerInfoRow(bookingAmount: String, navigateToLedger: () -> Unit) {
    // The text takes weight 1, so it gets the width left after the ledger button, and its end
    // padding keeps it off the button.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimens().rowTopPadding)
    ) {
        Text(
            text = stringResource(R.string.booking_amount_is_blocked, bookingAmount),
            modifier = Modifier
                .weight(1f)
                .padding(end = getDimens().textEndPadding),
            style = text(infoTextColor),
            textAlign = TextAlign.Start
        )

        GotoLedgerBtn(navigateToLedger)
    }
}

@Composable
fun PendingPaymentBookAgainView() {
    // The top padding lies outside the border; the border and background share the border shape,
    // and the last padding insets the text inside the box.
    Text(
        text = stringResource(R.string.pending_payment_re_book_info),
        modifier = Modifier
            .padding(top = getDimens().rowTopPadding)
            .border(getDimens().borderWidth, noticeBorderColor, getBorderShape())
            .background(noticeBackgroundColor, getBorderShape())
            .padding(getDimens().rowTopPadding),
        style = text(noticeTextColor),
        textAlign = TextAlign.Start
    )
}
