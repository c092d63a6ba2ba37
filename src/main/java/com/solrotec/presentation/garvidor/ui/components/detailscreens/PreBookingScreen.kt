package com.solrotec.presentation.garvidor.ui.components.detailscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.ui.components.Banner
import com.solrotec.presentation.garvidor.ui.components.CashBackSlabs
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.lazyProductList
import com.solrotec.presentation.garvidor.ui.components.schemePeriod
import app.scheme.process.SchemeStatus

@Composable
fun PreBookingScreen(
    uiState: AbsDetailState.GarviDorState.PreBooking,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductDetail: (String) -> Unit,
) {
    val schemeData = uiState.schemeData
    // The status is always Default here, whatever the scheme data says. The data's own status
    // reaches Banner separately, as garviDorStatus.
    val schemeStatus =
        SchemeStatus.Default
    Column {
        // weight(1f) makes the list fill the height the Column has left.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            item {
                // The top bar is a list item, so it scrolls away with the content.
                TopBar()
            }

            item {
                Banner(
                    date = uiState.bannerBookingStartDateFormatted,
                    schemeUserStatus = schemeStatus,
                    schemeStatus = schemeData.schemeStatus,
                    modifier = Modifier
                )
            }

            item {
                // The two trailing flags are passed by position, so they must stay in
                // schemePeriod's parameter order.
                schemePeriod(
                    bookingDate = uiState.bookingWindowDateFormatted,
                    orderingDate = uiState.orderingWindowDateFormatted,
                    creditNoteDate = uiState.creditNoteDate,
                    false,
                    false
                )
                DividerView(thickness = getDimens().dividerThickness)
            }
            item {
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
            // Called in the list scope rather than inside item, so the products become rows of
            // this list after the slabs. The manual amount text shows only when the dropdown is
            // disabled.
            lazyProductList(
                modifier = Modifier,
                schemeStatus = schemeStatus,
                savingTags = schemeData.uom,
                prductData = schemeData.products,
                onClickProductDetail = navigateToProductDetail,
                showManuallyAmountText = !schemeData.dropDownEnabled,
                slabType = schemeData.slabType,
            )
        }

    }
}
