/*
 * Renders the scheme detail screen in its ordering state: a scrolling list with the top bar,
 * banner, booking summary, included products, booked products, scheme period and cashback slabs,
 * and below it a fixed footer with an Order now button. All data is read from uiState and its
 * schemeData, and every user action is passed out through the callback parameters, so the screen
 * keeps no state of its own. The see-all action and the Order now button both call
 * navigateToProductList with the same product ids and scheme name, each after its own logging
 * call.
 */
package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textMedium14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.ui.components.BannerWithCashbackDate
import com.solrotec.presentation.garvidor.ui.components.bookedProductList
import com.solrotec.presentation.garvidor.ui.components.CashBackSlabs
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton
import com.solrotec.presentation.garvidor.ui.components.SchemePeriod
import com.solrotec.presentation.garvidor.ui.components.ordering.BookedQtyAndOrderingInfoView
import com.solrotec.presentation.garvidor.ui.components.ordering.ProductsIncludedInSchemeView
import app.scheme.process.SchemeStatus

/**
 * TopBar is added as the first list item, so it scrolls with the content instead of staying pinned
 * above it.
 */
@Composable
fun OrderingScreen(
    uiState: AbsDetailState.GarviDorState.Ordering,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductList: (String, String) -> Unit,
    logOnOrderNowClicked: (String) -> Unit,
    logOnSeeAllProductsClicked: () -> Unit,
    navigateToProductDetail: (String) -> Unit,
) {

    val schemeData = uiState.schemeData
    Column {
        // weight(1f) gives the list all the height the footer column does not use, so the Order
        // now button stays on screen while the list scrolls.
        LazyColumn(Modifier.weight(1f)) {
            item { TopBar() }
            item {
                Box(Modifier
                    .background(Color.White)) {
                    // The banner gets the ordering end date and a fixed OrderNow status, whatever
                    // schemeData holds.
                    BannerWithCashbackDate(
                        date = uiState.orderingEndDateFormatted,
                        cashbackCreditDate = uiState.benefitPassDateFormatted,
                        schemeUserStatus = SchemeStatus.OrderNow,
                        modifier = Modifier
                    )

                    // The booking summary is shown only to registered users; unregistered users
                    // see the warning row in the footer instead.
                    if(schemeData.isUserRegistered) {
                        // A null booked quantity or booking amount is shown as the dash_dash
                        // string, so a registered user with no booking amount sees dashes instead
                        // of a blank.
                        val bookedQuantity =
                            schemeData.bookedQuantity ?: stringResource(StringRes.dash_dash)
                        val bookingAmount = schemeData.bookingAmountFormatted
                            ?: stringResource(StringRes.dash_dash)
                        // Every argument after modifier is positional, so their order must match
                        // the parameter order of BookedQtyAndOrderingInfoView; the trailing lambda
                        // is its see-all action.
                        BookedQtyAndOrderingInfoView(
                            modifier = Modifier.padding(
                                start = getDimens().horizontalPadding,
                                top = getDimens().topPadding,
                                end = getDimens().horizontalPadding,
                                bottom = getDimens().bottomPadding
                            ),
                            bookedQuantity,
                            bookingAmount,
                            schemeData.uom,
                            uiState.showOrderingInfo,
                            uiState.orderingProgressInfo,
                            schemeData.deliveredVolume,
                            schemeData.tobeDeliveredVolume,
                            schemeData.accumulatedCashback,
                            schemeData.showBookingAmountBreakup,
                            schemeData.isFullAdvanceAmountUsed,
                            schemeData.usedAmountFormatted,
                            schemeData.unusedAmountFormatted,
                            schemeData.slabType,
                        ) {
                            // The see-all click is logged first, and then the product list for
                            // this scheme is opened.
                            logOnSeeAllProductsClicked()
                            navigateToProductList(uiState.productIds, uiState.schemeName)
                        }
                    }
                }
            }
            item {
                ProductsIncludedInSchemeView(products = schemeData.products, navigateToProductDetail)
            }

            // isNullOrEmpty treats null and an empty list the same way, and in either case neither
            // the booked product entries nor the divider after them is added.
            if (!schemeData.bookedProducts.isNullOrEmpty()) {
                // This is called directly in the list builder rather than inside an item block.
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
                // Here the booking window is passed as closed and the ordering window as open,
                // while the dates come from uiState.
                SchemePeriod(
                    bookingWindow = uiState.bookingWindowDateFormatted,
                    orderingWindow = uiState.orderingWindowDateFormatted,
                    creditNoteDate = uiState.creditNoteDate,
                    bookingWindowOpen = false,
                    orderingWindowOpen = true,
                )

                DividerView(thickness = getDimens().dividerThickness)
            }

            item {
                // Slabs and terms come straight from schemeData; when the terms are tapped, a
                // String is passed to onClickOfTAndC.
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
        }

        Column (
            modifier = Modifier.padding(getDimens().screenPadding)
        ) {
            // The warning row is the opposite case of the booking summary in the list: it appears
            // only when the user is not registered.
            if (!schemeData.isUserRegistered) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = getDimens().horizontalPadding)
                        .border(
                            width = getDimens().borderWidth,
                            color = AppColors._FFF3C2,
                            shape = getMediumShape()
                        )
                        .background(AppColors._FFFEEB, getMediumShape())
                        .padding(horizontal = getDimens().screenPadding, vertical = getDimens().verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has an empty content description, and the text beside it carries
                    // the message.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_no_benefit_info),
                        contentDescription = ""
                    )

                    Text(
                        text = stringResource(StringRes.no_booking_ordering_period_warning),
                        style = textMedium14Sp(color = AppColors._8C6500)
                    )
                }
            }

            // The button shows whether or not the user is registered; it logs the scheme name and
            // then opens the same product list as the see-all action.
            FullWidthButton(stringResource(StringRes.order_now)) {
                logOnOrderNowClicked(uiState.schemeName)
                navigateToProductList(uiState.productIds, uiState.schemeName)
            }
        }
    }
}
