/*
 * Renders the body of the order list's modal bottom sheet, choosing one of three sheets or an
 * empty placeholder from the acceptOrderSheetState in uiState. The constructor holds the
 * navigation callback, view model, coroutine scope and sheet state. Each composition wraps these
 * in small action objects and passes them to the chosen sheet, so clicks go to the view model, to
 * navigation, or to hiding the sheet. The caller must invoke it from composable code that already
 * has a ColumnScope, such as a bottom sheet's content slot.
 */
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
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState

import kotlinx.coroutines.CoroutineScope

/**
 * The class keeps no state of its own. Because uiState is held as a State, not a snapshot value,
 * each invoke reads the current value, and the caller can build one instance and reuse it across
 * recompositions.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal class ModalSheetContent(
    private val navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    private val uiState: State<OrderListUiState>,
    private val viewModel: OnlineOrdersViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    /**
     * Shows the sheet that matches acceptOrderSheetState. Every cancel or dismiss path launches
     * sheetState.hide() on coroutineScope instead of calling it inline.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Runs the body with the caller's ColumnScope as receiver, so any ColumnScope extension
        // used by the sheets resolves against the sheet's column.
        scope.run {
            // Reading uiState.value here makes this composition follow the state, and a new
            // acceptOrderSheetState re-selects the branch. Binding the value to sheet gives each
            // branch its smart-cast fields, such as sheet.amount for CreditNoteSheet. The
            // settlement branch takes its selection and enablement flags from the top-level
            // uiState, not from sheet. Any other state falls through to the else box.
            when (val sheet = uiState.value.acceptOrderSheetState) {
                is AcceptOrderSheetState.CreateSoSheet -> {
                    // The reject callback reads selectedOrderData when it is clicked, not when the
                    // sheet is composed.
                    NoStockBottomSheet(
                        payableAmount = sheet.payableAmountFormatted,
                        isPayable = sheet.isPayable,
                        onDismiss = HideSheetAction(coroutineScope, sheetState),
                        acceptOrder = CreateSoClickAction(viewModel, sheet),
                        rejectOrder = NavigateToRejectionReasonsAction(navigateToRejectionReasons, uiState),
                    )
                }

                is AcceptOrderSheetState.SettlementMethodSheet ->
                    AcceptOrderBottomSheet(
                        priceSplit = sheet.priceSplit,
                        isLedgerSelected = uiState.value.isLedgerSelected,
                        isBankAccountSelected = uiState.value.isBankAccountSelected,
                        bankSettlementEnabled = uiState.value.bankSettlementEnabled,
                        onLedgerSelected = OnLedgerSelectedAction(viewModel),
                        onBankAccountSelected = OnBankAccountSelectedAction(viewModel),
                        acceptOrder = AcceptOrderAction(viewModel, sheet),
                        onDismiss = HideSheetOnDismissAction(coroutineScope, sheetState),
                    )

                is AcceptOrderSheetState.CreditNoteSheet ->
                    CreditNoteBottomSheet(sheet.amount, HideSheetAction(coroutineScope, sheetState))

                // No sheet to show: an empty box of the theme's minimum sheet height
                else -> Box(Modifier.height(appDimensions().minSheetHeight))
            }
        }
    }
}
