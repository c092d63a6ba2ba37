/*
 * Renders a scheme's booking detail screen. An optional overdue warning sits above two nested
 * modal bottom sheets: the booking amount sheet is on the outside, and the product quantity sheet
 * is inside it, around the scrollable content. BookingScreen owns both sheet states and opens or
 * closes them each time its two SharedFlows emit, moving the soft keyboard along with them.
 * Content builds the list from uiState and schemeData and picks a footer action by slab type. The
 * private process-state composables draw a progress indicator for some values of
 * uiState.bookingProcessData, and every user action leaves through the callbacks.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import java.math.BigDecimal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.scheme.process.Outcome
import app.scheme.process.SchemeStatus
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.states.GarviDorState
import com.solrotec.presentation.garvidor.ui.ShowProgress
import com.solrotec.presentation.garvidor.ui.components.ABSBottomSheet
import com.solrotec.presentation.garvidor.ui.components.Banner
import com.solrotec.presentation.garvidor.ui.components.BannerWithCashbackDate
import com.solrotec.presentation.garvidor.ui.components.BookNowView
import com.solrotec.presentation.garvidor.ui.components.BookedQtyPaymentView
import com.solrotec.presentation.garvidor.ui.components.BookingSelectionView
import com.solrotec.presentation.garvidor.ui.components.CashBackSlabs
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton
import com.solrotec.presentation.garvidor.ui.components.OverdueWarningView
import com.solrotec.presentation.garvidor.ui.components.SchemePeriod
import com.solrotec.presentation.garvidor.ui.components.bookedProductList
import com.solrotec.presentation.garvidor.ui.components.lazyProductList
import com.solrotec.presentation.garvidor.ui.components.waitingforpayment.ProcessCancelBookingOrderStates
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.ProductViewData
import app.booking.viewdata.SchemeDropDownViewData

/**
 * Entry composable for the booking state. It holds no state of its own beyond the two sheet states
 * and a coroutine scope, so everything shown comes from uiState and every change is reported
 * through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingScreen(
    uiState: AbsDetailState.GarviDorState.Booking,
    openBottomSheet: SharedFlow<Boolean>,
    openAmountBottomSheet: SharedFlow<Boolean>,
    onBookNowClick: (String) -> Unit,
    onModifyClick: (String) -> Unit,
    onQtyChanged: (String, String) -> Unit,
    confirmProductQty: (ProductViewData, String) -> Unit,
    onOverduePayClick: (BigDecimal) -> Unit,
    onShowToolTipClick: (String, Boolean) -> Unit,
    payAmountBtnClick: (String) -> Unit,
    onClickOfTAndC: (tAndC: String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    onBookingSelected: (SchemeDropDownViewData) -> Unit,
    cancelBooking: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,
    navigateToLedger: () -> Unit,
    onAmountChanged: (String) -> Unit,
    onPayToBookClick: () -> Unit,
    onEnterBAClicked: () -> Unit,
) {
    // The controller is nullable when no software keyboard can be controlled, so every use below
    // goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Amount sheet state. The keyboard is only hidden here, when the sheet moves to Hidden, never
    // shown. Returning true accepts every value change, so no drag or programmatic move is vetoed.
    val bookingAmountSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                keyboardController?.hide()
            }
            true
        })
    // Product quantity sheet state. Unlike the amount sheet, it also shows the keyboard when
    // moving to HalfExpanded or Expanded, since that sheet takes quantity input. It likewise
    // returns true for every target value.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            when (it) {
                ModalBottomSheetValue.Hidden -> {
                    keyboardController?.hide()
                }

                ModalBottomSheetValue.HalfExpanded -> {
                    keyboardController?.show()
                }

                ModalBottomSheetValue.Expanded -> {
                    keyboardController?.show()
                }
            }
            true
        })
    // The overdue warning is placed outside both sheet layouts, so it is a sibling of them rather
    // than part of the sheets' content.
    Column {
        val outstanding = uiState.outStanding
        // A non-null outstanding value shows the warning here. In Content, the same value also
        // hides the booking dropdown and the footer action.
        if (outstanding != null) {
            OverdueWarningView(
                overDueAmount = outstanding.amount,
                overDueAmountFormatted = outstanding.amountFormatted,
                onOverduePayClick = onOverduePayClick
            )
        }
        // The banners get SchemeStatus.Default, whatever the scheme data says.
        uiState.schemeData.let { schemeData ->
            SchemeStatus.Default.let { schemeStatus ->
                BackHandler(sheetState.isVisible) {
                    // hide() is a suspend function, so the back press launches it in the
                    // remembered scope. The BackHandler is enabled only while the product sheet is
                    // visible, so back closes that sheet instead of leaving the screen.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
                // The booking amount sheet wraps the product sheet and the scheme content
                BookingAmountSheet(
                    sheetState = bookingAmountSheetState,
                    uiState = uiState.amountBSData,
                    onAmountChanged = onAmountChanged,
                    onPayToBookClick = onPayToBookClick
                ) {
                    // Inner sheet holding the per-product quantity editor, with top corners
                    // rounded by the theme's bottom sheet radius. Quantity edits and confirmation
                    // go straight to onQtyChanged and confirmProductQty.
                    ModalBottomSheetLayout(
                        sheetState = sheetState,
                        sheetBackgroundColor = Color.White,
                        sheetShape = RoundedCornerShape(
                            topStart = getDimens().bottomSheetCornerRadius,
                            topEnd = getDimens().bottomSheetCornerRadius
                        ),
                        sheetContent = {
                            ABSBottomSheet(
                                bottomSheetData = uiState.bottomSheetData,
                                uom = uiState.schemeData.uom,
                                onQtyChanged = onQtyChanged,
                                confirmProductQty = confirmProductQty,
                                slabType = uiState.schemeData.slabType
                            )
                        }) {
                        // Content is the body of both sheet layouts, so either sheet, when shown,
                        // covers it.
                        Content(
                            uiState = uiState,
                            schemeData = schemeData,
                            schemeStatus = schemeStatus,
                            onBookNowClick = onBookNowClick,
                            onModifyClick = onModifyClick,
                            onShowToolTipClick = onShowToolTipClick,
                            outstanding = outstanding,
                            onOverduePayClick = onOverduePayClick,
                            payAmountBtnClick = payAmountBtnClick,
                            onClickOfTAndC = onClickOfTAndC,
                            TopBar = TopBar,
                            navigateToProductDetail = navigateToProductDetail,
                            onBookingSelected = onBookingSelected,
                            navigateToLedger = navigateToLedger,
                            navigateToAccountDetails = navigateToAccountDetails,
                            cancelBooking = cancelBooking,
                            onEnterBAClicked = onEnterBAClicked
                        )
                    }
                }
            }
        }
    }
    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves. Each emission launches its own coroutine, so collect returns at once and the next
    // value is not held back while a sheet animates. Emitting true shows the product sheet and
    // keyboard; false hides both.
    LaunchedEffect(Unit) {
        openBottomSheet.collect { open ->
            coroutineScope.launch {
                // The keyboard is toggled only after show() or hide() returns, because both calls
                // suspend inside the same launched coroutine.
                if (open) sheetState.show() else sheetState.hide()
                keyboardController?.let {
                    if (open) it.show() else it.hide()
                }
            }
        }
    }
    // Same pattern for the booking amount sheet, driven by its own flow and sheet state, with the
    // keyboard following each show or hide.
    LaunchedEffect(Unit) {
        openAmountBottomSheet.collect { open ->
            coroutineScope.launch {
                if (open) bookingAmountSheetState.show() else bookingAmountSheetState.hide()
                keyboardController?.let {
                    if (open) it.show() else it.hide()
                }
            }
        }
    }
}

/**
 * Column splits the screen into a LazyColumn weighted 1f, which takes the height left over, and a
 * footer below it. The footer therefore stays in place while the list scrolls. The booking process
 * overlay is emitted after the Column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Content(
    uiState: AbsDetailState.GarviDorState.Booking,
    schemeData: GarviDorViewData,
    schemeStatus: SchemeStatus.Default,
    onBookNowClick: (String) -> Unit,
    onModifyClick: (String) -> Unit,
    onShowToolTipClick: (String, Boolean) -> Unit,
    outstanding: OutstandingData?,
    onOverduePayClick: (BigDecimal) -> Unit,
    payAmountBtnClick: (String) -> Unit,
    onClickOfTAndC: (tAndC: String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    onBookingSelected: (SchemeDropDownViewData) -> Unit,
    navigateToLedger: () -> Unit,
    cancelBooking: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,
    onEnterBAClicked: () -> Unit,
) {
    Column {
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // The top bar is a list item, so it scrolls away with the content rather than staying
            // pinned.
            item {
                TopBar()
            }
            item {
                Box(modifier = Modifier
                    .background(color = Color.White)) {
                    // An empty cashback (credit note) date selects the plain banner; any non-empty
                    // value switches to the banner with the cashback date.
                    if (uiState.creditNoteDate.isEmpty()) {
                        // Banner receives both the fixed default user status and the scheme's own
                        // status from schemeData.
                        Banner(
                            date = uiState.bookingEndDateFormatted,
                            schemeUserStatus = schemeStatus,
                            schemeStatus = schemeData.schemeStatus,
                            modifier = Modifier,
                        )
                    } else {
                        BannerWithCashbackDate(
                            date = uiState.bookingEndDateFormatted,
                            cashbackCreditDate = uiState.creditNoteDate,
                            schemeUserStatus = schemeStatus,
                            modifier = Modifier,
                        )
                    }
                    // A null bookedQuantity is shown as the dash_dash string, and a null formatted
                    // booking amount becomes an empty string. The book-more nudge is shown only
                    // for a registered user.
                    BookedQtyPaymentView(
                        bookedQty = schemeData.bookedQuantity ?: stringResource(R.string.dash_dash),
                        bookingAmount = schemeData.bookingAmountFormatted.orEmpty(),
                        uom = schemeData.uom,
                        bookingOrderStatus = schemeData.bookingOrderStatus,
                        showBookMoreNudge = schemeData.isUserRegistered,
                        navigateToLedger = navigateToLedger,
                        bookMoreNudgeData = uiState.bookMoreNudge,
                        isUserRegistered = schemeData.isUserRegistered,
                        cancelBooking = cancelBooking,
                        navigateToAccountDetails = navigateToAccountDetails,
                        pendingBookings = schemeData.pendingBookingsData,
                        modifier = Modifier.padding(
                            start = getDimens().horizontalPadding,
                            top = getDimens().topPadding,
                            end = getDimens().horizontalPadding,
                            bottom = getDimens().bottomPadding,
                        ),
                        slabType = schemeData.slabType
                    )
                }
            }
            item {
                // The booking window's open state comes from uiState, but the ordering window is
                // always passed as closed here.
                SchemePeriod(
                    bookingWindow = uiState.bookingWindowDateFormatted,
                    orderingWindow = uiState.orderingWindowDateFormatted,
                    creditNoteDate = uiState.creditNoteDate,
                    bookingWindowOpen = uiState.isBookingWindowOpen,
                    orderingWindowOpen = false
                )
                DividerView(thickness = getDimens().dividerThickness)
            }
            // The booked products section and its trailing divider are added only when the list is
            // non-null and has at least one entry. A null or empty list skips both.
            if (!schemeData.bookedProducts.isNullOrEmpty()) {
                bookedProductList(
                    schemeData.uom,
                    schemeData.bookedProducts,
                    navigateToProductDetail = navigateToProductDetail
                )
                item {
                    DividerView(thickness = getDimens().dividerThickness)
                }
            }
            item {
                // The cashback slabs and terms are always listed, whatever the outstanding or
                // dropdown state.
                CashBackSlabs(
                    discountSlabViewData = schemeData.formattedSlabs,
                    termsAndConditions = schemeData.termsAndConditions,
                    onClickOfTAndC = onClickOfTAndC,
                    slabType = schemeData.slabType,
                    showBookedQtyInCashbackSlabs = schemeData.showBookedQtyInCashbackSlabs,
                    schemeTransferContent = schemeData.transferChatDescription,
                    canTransferAmount = schemeData.canTransferAmount
                )
                DividerView(thickness = getDimens().dividerThickness)
            }
            // The dropdown appears only with no outstanding and the dropdown enabled. For example,
            // outstanding non-null with dropDownEnabled true shows no dropdown. When the dropdown
            // is enabled, the product rows' Book now buttons are hidden through bookNowVisible
            // below.
            if (outstanding == null && schemeData.dropDownEnabled) {
                item {
                    BookingSelectionView(
                        bookingSlabs = schemeData.dropDownData,
                        selectedBooking = uiState.selectedBooking,
                        onBookingSelected = onBookingSelected,
                    )
                    DividerView(thickness = getDimens().dividerThickness)
                }
            }

            // The products of an open booking window are booked from their rows (Book now).
            lazyProductList(
                modifier = Modifier,
                schemeStatus = SchemeStatus.Active,
                schemeUom = schemeData.uom,
                products = schemeData.products,
                outstandingData = outstanding,
                onOverduePayClick = onOverduePayClick,
                onBookNowClick = onBookNowClick,
                onModifyClick = onModifyClick,
                onShowToolTipClick = onShowToolTipClick,
                navigateToProductDetail = navigateToProductDetail,
                bookNowVisible = !schemeData.dropDownEnabled,
                slabType = schemeData.slabType
            )
        }
        // With an outstanding amount, no footer action is drawn, leaving only the list.
        if (outstanding == null) {
            // Slab types "VALUE" and "DATE_VALUE" book by amount, so they get a button that calls
            // onEnterBAClicked. For example, slabType "VALUE" with an unregistered user shows the
            // enter_booking_amount label; a registered user sees book_more. Any other slab type
            // gets BookNowView with the quantity total and payAmountBtnClick.
            if (schemeData.slabType == "VALUE" || schemeData.slabType == "DATE_VALUE") {
                FullWidthButton(
                    buttonCta = stringResource(
                        if (schemeData.isUserRegistered) R.string.book_more else R.string.enter_booking_amount
                    ),
                    onClick = onEnterBAClicked
                )
            } else {
                BookNowView(
                    modifier = Modifier,
                    totalQtyDetail = uiState.totalQtyDetail,
                    payAmountBtnClick = payAmountBtnClick,
                    showBookMore = schemeData.isUserRegistered
                )
            }
        }
    }
    // Picks an overlay from the process outcome. Blocked goes to the payment state handler,
    // Finished to the cancel-order states, and Pending to the create-order states. A null outcome
    // or any other subtype draws nothing.
    when (val outcome = uiState.bookingProcessData) {
        is Outcome.Blocked -> ProcessPaymentTransactionState(outcome)
        is Outcome.Finished -> ProcessCancelBookingOrderStates(
            bookingProcessData = outcome
        )
        is Outcome.Pending -> ProcessCreateBookingOrderStates(outcome)
        null -> {}
        else -> {}
    }
}

/**
 * Only the Waiting state shows the progress indicator; Queued and Retrying draw nothing.
 */
@Composable
private fun ProcessCreateBookingOrderStates(bookingProcessData: Outcome.Pending) {
    when (bookingProcessData) {
        Outcome.Pending.Waiting -> {
            ShowProgress()
        }

        is Outcome.Pending.Queued -> {
        }
        is Outcome.Pending.Retrying -> {}
    }
}

/**
 * Shows progress for Expired.Closed and Restricted.Limited. Restricted.Banned and
 * Restricted.Suspended draw nothing.
 */
@Composable
private fun ProcessPaymentTransactionState(bookingProcessData: Outcome.Blocked) {
    when (bookingProcessData) {
        is Outcome.Blocked.Expired -> {
            // The inner when narrows Expired further and matches only the Closed value.
            when (bookingProcessData) {
                Outcome.Blocked.Expired.Closed -> {
                    ShowProgress()
                }
            }
        }
        is Outcome.Blocked.Restricted -> {
            // Each Restricted value is matched by identity. Only Limited emits UI.
            when (bookingProcessData) {
                Outcome.Blocked.Restricted.Banned -> {
                }
                Outcome.Blocked.Restricted.Limited -> {
                    ShowProgress()
                }
                Outcome.Blocked.Restricted.Suspended -> {

                }
            }
        }
    }
}
