package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components.AcceptOrderBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.NoStockBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the callbacks, state and sheet controls needed to build the body of the order-acceptance
 * bottom sheet.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal class ModalSheetContent(
    private val navigateToRejectionReasons: (String) -> Unit,
    private val uiState: State<OrderListState>,
    private val viewModel: OnlineOrdersViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    /**
     * Shows the sheet that matches acceptOrderSheetState. Every cancel or dismiss path launches
     * sheetState.j() on coroutineScope instead of calling it inline.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Runs the branches with the ColumnScope as receiver, so the sheet content is emitted
        // inside the caller's column.
        scope.run {
            // Binding the value to sheet smart-casts it in each branch. Reading uiState.value here
            // recomposes the sheet when the state changes.
            when (val sheet = uiState.value.acceptOrderSheetState) {
                is AcceptOrderSheetState.CreateSoSheet -> {
                    // The reject callback reads selectedOrderId when it is clicked, not when the
                    // sheet is composed.
                    NoStockBottomSheet(
                        sellerAmount = sheet.payableAmountFormatted,
                        isSellerPayable = sheet.isPayable,
                        onCancelClick = {
                            coroutineScope.launch { sheetState.j() }
                        },
                        onCreateSoClick = {
                            viewModel.createSo(sheet)
                        },
                        onRejectOrderClick = {
                            navigateToRejectionReasons(uiState.value.selectedOrderId)
                        },
                    )
                }

                is AcceptOrderSheetState.SettlementMethodSheet ->
                    AcceptOrderBottomSheet(
                        priceSplit = sheet.priceSplit,
                        isLedgerSelected = uiState.value.isLedgerSelected,
                        isBankAccountSelected = uiState.value.isBankAccountSelected,
                        bankSettlementEnabled = uiState.value.bankSettlementEnabled,
                        onSettlementModeSelected = { viewModel.onLedgerSelected() },
                        onToggleChanged = { viewModel.onBankAccountSelected() },
                        onConfirm = { viewModel.acceptOrder(sheet) },
                        onDismiss = { coroutineScope.launch { sheetState.j() } },
                    )

                is AcceptOrderSheetState.CreditNoteSheet ->
                    creditNoteBottomSheet(sheet.amount) { coroutineScope.launch { sheetState.j() } }

                // No sheet to show: an empty box of the theme's minimum sheet height
                else -> Box(Modifier.height(appDimensions().minSheetHeight))
            }
        }
    }
}
