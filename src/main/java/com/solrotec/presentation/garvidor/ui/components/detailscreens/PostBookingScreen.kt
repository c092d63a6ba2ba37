/*
 * Renders the scheme detail screen after booking as a single scrolling list with no fixed footer:
 * top bar, a banner with booked quantity and payment details, scheme period, booked products,
 * cashback slabs, and then the full product list. The scheme status is fixed to Active, and that
 * one value goes to both the banner and the product list. Opening the ledger, the account details
 * or a product's detail, cancelling a booking and tapping the terms are all passed out through
 * callbacks; the screen itself keeps no state.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.ui.components.BannerWithCashbackDate
import com.solrotec.presentation.garvidor.ui.components.CashBackSlabs
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.SchemePeriod
import com.solrotec.presentation.garvidor.ui.components.bookedProductList
import com.solrotec.presentation.garvidor.ui.components.BookedQtyPaymentView
import com.solrotec.presentation.garvidor.ui.components.lazyProductList
import app.scheme.process.SchemeStatus

@Composable
internal fun PostBookingScreen(
    uiState: AbsDetailState.GarviDorState.PostBooking,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToLedger: () -> Unit,
    cancelBooking: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,
) {
    val schemeData = uiState.schemeData
    // One status value is shared by the banner and lazyProductList, so both draw the same scheme
    // state.
    val schemeStatus = SchemeStatus.Active

    LazyColumn(modifier = Modifier) {
        item {
            TopBar()
        }
        item {
            Box(modifier = Modifier.background(Color.White)) {
                // On this screen the banner shows the ordering start date, whereas the ordering
                // and post-ordering screens use the ordering end date.
                BannerWithCashbackDate(
                    date = uiState.orderingStartDateFormatted,
                    cashbackCreditDate = uiState.benefitPassDateFormatted,
                    schemeUserStatus = schemeStatus,
                    modifier = Modifier
                )
                // A null booked quantity or booking amount falls back to dash_dash; the book-more
                // nudge is switched off and given no data; isUserRegistered is passed through for
                // the view to use.
                BookedQtyPaymentView(
                    bookedQty = schemeData.bookedQuantity ?: stringResource(id = StringRes.dash_dash),
                    bookingAmount = schemeData.bookingAmountFormatted
                        ?: stringResource(id = StringRes.dash_dash),
                    uom = schemeData.uom,
                    bookingOrderStatus = schemeData.bookingOrderStatus,
                    showBookMoreNudge = false,
                    navigateToLedger = navigateToLedger,
                    bookMoreNudgeData = null,
                    isUserRegistered = schemeData.isUserRegistered,
                    cancelBooking = cancelBooking,
                    navigateToAccountDetails = navigateToAccountDetails,
                    pendingBookings = schemeData.pendingBookingsData,
                    modifier = Modifier.padding(
                        start = getDimens().horizontalPadding,
                        top = getDimens().topPadding,
                        end = getDimens().horizontalPadding,
                        bottom = getDimens().bottomPadding
                    ), slabType = schemeData.slabType
                )
            }
        }
        item {
            SchemePeriod(
                bookingWindow = uiState.bookingWindowDateFormatted,
                orderingWindow = uiState.orderingWindowDateFormatted,
                creditNoteDate = uiState.creditNoteDate,
                bookingWindowOpen = uiState.isBookingWindowOpen,
                orderingWindowOpen = false
            )
            DividerView(thickness = getDimens().dividerThickness)
        }
        // Comparing with true makes a null list behave like an empty one, so neither case adds the
        // booked products or their divider.
        if (schemeData.bookedProducts?.isNotEmpty() == true) {
            bookedProductList(
                schemeUom = schemeData.uom,
                products = schemeData.bookedProducts,
                navigateToProductDetail = navigateToProductDetail
            )
            item {
                DividerView(thickness = getDimens().dividerThickness)
            }
        }
        item {
            // The slab and terms values are passed exactly as on the ordering screen, so both
            // screens show the same cashback data.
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
        // The full product list is added last, directly in the list builder; its book-now controls
        // are hidden whenever schemeData.dropDownEnabled is true, e.g. dropDownEnabled false gives
        // bookNowVisible true.
        lazyProductList(
            modifier = Modifier,
            schemeStatus = schemeStatus,
            schemeUom = schemeData.uom,
            products = schemeData.products,
            navigateToProductDetail = navigateToProductDetail,
            bookNowVisible =  !schemeData.dropDownEnabled,
            slabType = schemeData.slabType,
        )
    }
}
