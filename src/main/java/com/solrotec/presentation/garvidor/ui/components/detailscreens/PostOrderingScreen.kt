/*
 * Renders the scheme detail screen after the ordering window as one full-size scrolling list: a
 * banner with delivered and cashback figures for registered users, then the included products,
 * booked products, scheme period and cashback slabs. The status given to the banner is fixed to
 * PostOrdering. The only actions are opening the ledger, opening a product's detail and tapping
 * the terms, and all three are passed out as callbacks.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.ui.components.BannerWithCashbackDate
import com.solrotec.presentation.garvidor.ui.components.bookedProductList
import com.solrotec.presentation.garvidor.ui.components.CashBackSlabs
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.SchemePeriod
import com.solrotec.presentation.garvidor.ui.components.ordering.BookedQtyAndPostOrderingInfoView
import com.solrotec.presentation.garvidor.ui.components.ordering.ProductsIncludedInSchemeView
import app.scheme.process.SchemeStatus

@Composable
fun PostOrderingScreen(
    uiState: AbsDetailState.GarviDorState.PostOrdering,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToLedger: () -> Unit,
    navigateToProductDetail: (String) -> Unit
) {
    val schemeData = uiState.schemeData
    val schemeStatus = SchemeStatus.PostOrdering
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            TopBar()
        }
        item {
            Box(
                modifier = Modifier
                    .background(Color.White)
            ) {
                // These arguments are positional (ordering end date, benefit pass date, status,
                // modifier), so they must follow the banner's parameter order.
                BannerWithCashbackDate(
                    uiState.orderingEndDateFormatted,
                    uiState.benefitPassDateFormatted,
                    schemeStatus,
                    Modifier
                )
                // Booked quantity and booking amount show only for booked schemes; a missing one falls
                // back to the dash_dash string.
                if (schemeData.isUserRegistered) {
                    // A null delivered volume or accumulated cashback becomes an empty string
                    // through orEmpty, while creditedCashback is passed on without a fallback.
                    BookedQtyAndPostOrderingInfoView(
                        modifier = Modifier.padding(
                            start = getDimens().horizontalPadding,
                            top = getDimens().topPadding,
                            end = getDimens().horizontalPadding,
                            bottom = getDimens().bottomPadding
                        ),
                        bookedQty = schemeData.bookedQuantity ?: stringResource(R.string.dash_dash),
                        bookingAmount = schemeData.bookingAmountFormatted ?: stringResource(R.string.dash_dash),
                        uom = schemeData.uom,
                        deliveredQty = schemeData.deliveredVolume.orEmpty(),
                        cashbackAccumulated = schemeData.accumulatedCashback.orEmpty(),
                        cashbackCredited = schemeData.creditedCashback,
                        slabType = schemeData.slabType,
                        navigateToLedger = navigateToLedger
                    )
                }
            }

        }
        item {
            ProductsIncludedInSchemeView(
                schemeData.products,
                navigateToProductDetail = navigateToProductDetail
            )
        }
        // A null or empty booked product list adds neither the entries nor the divider that
        // follows them.
        if (!schemeData.bookedProducts.isNullOrEmpty()) {
            bookedProductList(
                schemeData.uom,
                products = schemeData.bookedProducts,
                navigateToProductDetail = navigateToProductDetail
            )
            item {
                // This divider uses DividerView's default thickness, not the getDimens
                // dividerThickness that the other dividers here pass.
                DividerView()
            }
        }
        item {
            // The positional order is booking window, ordering window, credit note date, booking
            // open, then ordering open; both open flags and showBookingWindow are false.
            SchemePeriod(
                uiState.bookingWindowDateFormatted, uiState.orderingWindowDateFormatted, uiState.creditNoteDate, false, false,
                showBookingWindow = false
            )
            DividerView(thickness = getDimens().dividerThickness)
        }
        item {
            // No divider follows the slabs here, because they are the last entry in the list.
            CashBackSlabs(
                schemeData.formattedSlabs,
                schemeData.termsAndConditions,
                onClickOfTAndC = onClickOfTAndC,
                slabType = schemeData.slabType,
                showBookedQtyInCashbackSlabs = schemeData.showBookedQtyInCashbackSlabs,
                schemeTransferContent = schemeData.transferChatDescription,
                canTransferAmount = schemeData.canTransferAmount
            )
        }
    }
}
