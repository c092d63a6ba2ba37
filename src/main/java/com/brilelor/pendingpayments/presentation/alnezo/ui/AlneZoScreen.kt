/*
 * Renders the pending-payments screen for one view model by placing a Material scaffold inside a
 * modal bottom sheet layout. State comes from AlneZoViewModel as two collected StateFlows. The
 * main uiState chooses which body section is shown, and a separate state feeds the know-why sheet.
 * User actions go back to the view model as method references, while navigation and dialing go to
 * lambdas the caller supplies. The allocation-done snackbar and the error handler both receive the
 * same ScaffoldState.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.alnezo.AlneZoViewModel
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo.AllocateOrdersListSection
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo.AllocationInProgressView
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo.AmountAllocationSummarySection
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo.IntentsAutoConfirmedSection
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo.KnowWhyBottomSheet
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.CancelIntentDialog
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.PendingOrdersListSection
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.TotalPendingAmountSection
import com.brilelor.pendingpayments.presentation.common.HandleErrorState
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.components.EmptyListSection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ShowProgress
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.TopBarWithBackButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.brilelor.core_ui.theme.greyLight10
import app.resources.strings.StringIds

/**
 * The ExperimentalMaterialApi opt-in covers the bottom sheet layout and its state. The scaffold
 * state and coroutine scope default to remembered instances, so a caller can pass its own. This
 * scope launches every sheet show and hide.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AlneZoScreen(
    viewModel: AlneZoViewModel,
    onBackPress: () -> Unit,
    navigateToAccountDetails: () -> Unit,
    onSessionExpired: () -> Unit,
    onProductCardClicked: (AllocatePendingPaymentOrderItem) -> Unit,
    callDc: (String?) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    // Each new value from either flow recomposes the code that reads it, so the sheet content can
    // change without the main uiState changing.
    val uiState by viewModel.uiState.collectAsState()
    val knowWhyBottomSheetUiState by viewModel.knowWhyBottomSheetUiState.collectAsState()

    // Because skipHalfExpanded is set, show() moves straight from Hidden to fully expanded. The
    // sheet stays hidden until a know-why click opens it.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )

    // with(uiState) puts its flags, such as showViewDetailsSection, showAutoConfirmed and
    // isLoading, in scope without qualification for the whole layout.
    with(uiState) {
        ModalBottomSheetLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(greyLight10),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = getDimens().bottomSheetCornerRadius,
                topEnd = getDimens().bottomSheetCornerRadius
            ),
            sheetContent = {
                KnowWhyBottomSheet(
                    uiState = knowWhyBottomSheetUiState,
                    dismiss = { coroutineScope.launch { sheetState.hide() } }
                )
            }
        ) {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(greyLight10),
                scaffoldState = scaffoldState,
                topBar = { TopBar(onBackPress) },
                bottomBar = {
                    if (showViewDetailsSection) {
                        // Visibility depends only on showViewDetailsSection. The amount falls back
                        // to an empty string when alneZoViewData is null.
                        TotalPendingAmountSection(
                            totalPendingAmount = alneZoViewData?.totalPendingAmountFormatted ?: "",
                            navigateToAccountDetails = navigateToAccountDetails
                        )
                    }
                },
                snackbarHost = { AllocationDoneSnackBar(it) }
            ) { paddingValues ->
                when {
                    // Branch order sets priority: the auto-confirmed view wins over the empty
                    // view, which wins over order data. If all three fail, the body stays blank,
                    // but the progress indicator, dialog and error handler below are still
                    // composed.
                    showAutoConfirmed -> {
                        IntentsAutoConfirmedSection(modifier = Modifier.padding(paddingValues))
                    }

                    showEmptyScreen -> {
                        EmptyListSection(Modifier.padding(paddingValues), false)
                    }

                    // The branch below uses alneZoViewData as non-null through the smart
                    // cast from this check.
                    alneZoViewData != null -> {
                        // canAllocateFunds chooses between the allocation flow (a summary plus
                        // selectable orders) and the read-only pending list.
                        if (alneZoViewData.canAllocateFunds) {
                            Column(
                                modifier = Modifier.padding(paddingValues),
                                verticalArrangement = Arrangement.Top
                            ) {
                                AmountAllocationSummarySection(
                                    amountToAllocateFormatted = alneZoViewData.remainingAmountToAllocateFormatted,
                                    openIntentCount = alneZoViewData.openIntentCount,
                                )
                                // The arguments are positional, so their order must match the
                                // parameter list of AllocateOrdersListSection. It gets a bare
                                // Modifier because the enclosing Column already applies the
                                // scaffold padding.
                                AllocateOrdersListSection(
                                    Modifier,
                                    alneZoViewData,
                                    outStanding,
                                    showOutSanding,
                                    viewModel::onOrderSelectionChanged,
                                    viewModel::confirmAllocation,
                                    {
                                        // The view model learns which item was clicked before the
                                        // sheet opens, so the sheet content reads the matching
                                        // know-why state.
                                        viewModel.onKnowWhyClicked(it)
                                        coroutineScope.launch { sheetState.show() }
                                    },
                                    viewModel::onPaymentExpired,
                                    viewModel::showCancelConfirmation
                                )
                            }
                            // This view is emitted as a sibling after the Column, so it is laid
                            // out over the allocation content rather than inside it.
                            AllocationInProgressView(isVisible = alneZoViewData.allocationInProgress)
                        } else {
                            PendingOrdersListSection(
                                modifier = Modifier.padding(paddingValues),
                                ordersData = alneZoViewData.orders,
                                showDcInfo = alneZoViewData.showDcInfo,
                                dcInfo = alneZoViewData.dcInfo,
                                onCancel = viewModel::showCancelConfirmation,
                                onProductCardClicked = onProductCardClicked,
                                onExpired = viewModel::onPaymentExpired,
                                callDc = { callDc(alneZoViewData.dcInfo?.phone) },
                            )
                        }
                    }
                }

                // It is emitted after the body, so the loading indicator is drawn above whichever
                // section is showing.
                ShowProgress(showProgress = isLoading)

                // The dialog is always composed, and only its visibility follows showCancelDialog.
                // Its message is resolved from the resource id held in uiState, so the view model
                // controls the wording.
                CancelIntentDialog(
                    isVisible = showCancelDialog,
                    text = stringResource(cancelDialogText),
                    onConfirm = viewModel::onConfirmCancel,
                    onDismiss = viewModel::dismissCancelDialog
                )

                // It receives the view model's event stream together with the shared scaffold
                // state, and session expiry is routed to the caller's callback.
                HandleErrorState(
                    uiEvent = viewModel.uiEvent,
                    scaffoldState = scaffoldState,
                    onSessionExpired = onSessionExpired
                )

            }
        }
    }

    // Shows a snackbar for every allocation-done event
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once and runs for as long as the screen stays in
        // composition. With collectLatest, a newer value cancels a snackbar still waiting in
        // showSnackbar for the previous one, and null values show nothing.
        viewModel.allocationDoneEvent.collectLatest {
            if (it != null) {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = "", duration = SnackbarDuration.Short
                )
            }
        }
    }
}

@Composable
private fun TopBar(onBackPress: () -> Unit) {
    // The title comes from the pending_payments string resource, and back taps go to onBackPress.
    TopBarWithBackButton(stringResource(StringIds.pending_payments), true, onBackPress)
}

@Composable
private fun AllocationDoneSnackBar(snackbarHostState: SnackbarHostState) {
    // Each snackbar queued on the host state is drawn with the default Material Snackbar.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { Snackbar(snackbarData = it) }
    )
}
