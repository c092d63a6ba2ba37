/*
 * Shows the screen where a user picks a reason for rejecting an order, and drives a modal bottom
 * sheet whose content follows `uiState.rejectOrderSheetState`. Sheet buttons call view model
 * methods such as `rejectOrder`, `acceptOrder` and `onCreateSoClicked`. Two event flows come back
 * from the view model: the general UI event flow, collected by `LaunchEffectEventCollector`, and
 * `rejectScreenUiEvent`, handled by `HandleOrderAcceptAndReject`. That handler opens the sheet,
 * starts `BuzzOrderPaymentActivity` or navigates away. The payment activity's result goes back to
 * the view model as `onPaymentSuccess` or `onPaymentFailed`.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.screenBackgroundColor
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components.AcceptOrderBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectScreenUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.RejectBuzzOrderReasonList
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.IncorrectPriceBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.NoCreditSellingBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.NoStockBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.LaunchEffectEventCollector
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment.BuzzOrderPaymentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * `scaffoldState`, `coroutineScope` and `context` have remembered defaults, so callers normally
 * omit them. The same `scaffoldState` is given to both the Scaffold and the event collector, and
 * every sheet show or hide is launched in `coroutineScope`.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun RejectBuzzOrderScreen(
    viewModel: RejectBuzzOrderViewModel,
    onBackPress: () -> Unit,
    onSessionExpired: () -> Unit,
    exit: () -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    context: Context = LocalContext.current,
) {
    // `collectAsState` recomposes the screen on each new `uiState` emission. Both the reason list
    // and the sheet content read from this one value.
    val uiState by viewModel.uiState.collectAsState()

    // The sheet starts hidden and accepts every state change, so the user can swipe it away.
    // Because half-expanded is skipped, `show()` goes straight to fully expanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true,
        )

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(id = R.string.order_deliver_na_kar_pane_ka_karan),
                onBackPress = onBackPress,
            )
        },
        backgroundColor = screenBackgroundColor,
    ) { paddingValues ->
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                when (val rejectOrderSheetState = uiState.rejectOrderSheetState) {
                    is RejectOrderSheetState.NoStockSheet -> {
                        // Accept passes the whole sheet state to `onCreateSoClicked`. Reject first
                        // tracks `soValue` and then calls `rejectOrder`, so the tracking call
                        // always runs before the rejection.
                        NoStockBottomSheet(
                            payableAmount = rejectOrderSheetState.payableAmountFormatted,
                            isPayable = rejectOrderSheetState.isPayable,
                            onDismiss = { coroutineScope.launch { sheetState.hide() } },
                            acceptOrder = {
                                viewModel.onCreateSoClicked(rejectOrderSheetState)
                            },
                            rejectOrder = {
                                viewModel.trackOrderAction(rejectOrderSheetState.soValue)
                                viewModel.rejectOrder(shouldReject = true)
                            },
                        )
                    }

                    is RejectOrderSheetState.PriceMismatchSheet -> {
                        // Here accept goes through `acceptOrder()` with no arguments, unlike the
                        // no-stock sheet, which calls `onCreateSoClicked`.
                        IncorrectPriceBottomSheet(
                            onDismiss = { coroutineScope.launch { sheetState.hide() } },
                            acceptOrder = { viewModel.acceptOrder() },
                            rejectOrder = {
                                viewModel.rejectOrder(shouldReject = true)
                            },
                        )
                    }

                    is RejectOrderSheetState.NoCreditSellingSheet -> {
                        // This sheet offers only dismiss and reject; it has no accept path.
                        NoCreditSellingBottomSheet(
                            onDismiss = { coroutineScope.launch { sheetState.hide() } },
                            rejectOrder = {
                                viewModel.rejectOrder(shouldReject = true)
                            },
                        )
                    }

                    is RejectOrderSheetState.SettlementMethodSheet -> {
                        // `priceSplit` comes from the sheet state, but the ledger and bank
                        // selection flags come from `uiState`. Toggling a choice therefore
                        // re-renders this sheet through the `uiState` collection above.
                        AcceptOrderBottomSheet(
                            priceSplit = rejectOrderSheetState.priceSplit,
                            isLedgerSelected = uiState.isLedgerSelected,
                            isBankAccountSelected = uiState.isBankAccountSelected,
                            bankSettlementEnabled = uiState.bankSettlementEnabled,
                            onLedgerSelected = viewModel::onLedgerSelected,
                            onBankAccountSelected = viewModel::onBankAccountSelected,
                            acceptOrder = { viewModel.acceptOrder() },
                            onDismiss = { coroutineScope.launch { sheetState.hide() } },
                        )
                    }

                    else -> {
                        // When no sheet state matches, an empty box of `sheetMinHeight` is drawn,
                        // so the sheet content still has a height while nothing specific is shown.
                        Box(modifier = Modifier.height(appDimensions().sheetMinHeight)) {
                        }
                    }
                }
            },
            sheetShape =
                RoundedCornerShape(
                    topStart = appDimensions().sheetCornerRadius,
                    topEnd = appDimensions().sheetCornerRadius,
                ),
            sheetBackgroundColor = Color.White,
        ) {
            // The reason list is the layout's main content, padded by the Scaffold's padding
            // values so it sits below the app bar. Both the chosen reason and any free-text reason
            // are forwarded together.
            RejectBuzzOrderReasonList(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                reasonList = uiState.reasonList,
                selectedReason = uiState.selectedReason,
                otherReason = uiState.otherReason,
                selectReason = { reason, otherReason ->
                    viewModel.onRejectionReasonSelected(reason, otherReason)
                },
            )
        }

        // Keyed on `Unit`, this collection starts once when the content enters composition and is
        // not restarted by recompositions. It runs until the content leaves composition.
        LaunchedEffect(Unit) {
            viewModel.getUiEventFlow().collect(
                LaunchEffectEventCollector(onSessionExpired, scaffoldState, context)
            )
        }
    }

    // `ShowProgress` is placed after the Scaffold rather than inside it, so it is drawn over the
    // whole screen while `isLoading` is true.
    ShowProgress(uiState.isLoading)

    // The launcher is registered during composition. `RESULT_OK` counts as success; any other
    // code, including a cancel, counts as failure.
    val startForResult =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onPaymentSuccess()
            } else {
                // Hiding the sheet is launched in a coroutine and not awaited, so
                // `onPaymentFailed` runs before the hide animation finishes.
                coroutineScope.launch { sheetState.hide() }
                viewModel.onPaymentFailed()
            }
        }

    // The flow is read again on every recomposition, but `HandleOrderAcceptAndReject` collects
    // only the instance it received first, because its effect is keyed on `Unit`.
    val rejectScreenUiEvents = viewModel.rejectScreenUiEvent
    // The payable amount is passed to the payment activity as a `String` extra under the key
    // "amount".
    HandleOrderAcceptAndReject(
        rejectScreenUiEvents = rejectScreenUiEvents,
        startPaymentFlow = { payableAmount ->
            val intent = Intent(context, BuzzOrderPaymentActivity::class.java)
            intent.putExtra("amount", payableAmount)
            startForResult.launch(intent)
        },
        exit = exit,
        navigateToSuccessScreen = navigateToSuccessScreen,
        navigateToFailureScreen = navigateToFailureScreen,
        openBottomSheet = {
            coroutineScope.launch {
                // `show()` only expands the sheet. What appears inside depends on
                // `rejectOrderSheetState` at that moment, so the view model must set that state
                // before it emits `ShowRejectionBottomSheet`, or the empty placeholder box is
                // shown instead.
                sheetState.show()
            }
        },
    )
}

/**
 * Maps each `RejectScreenUiEvents` case to exactly one callback; it holds no state of its own.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun HandleOrderAcceptAndReject(
    rejectScreenUiEvents: SharedFlow<RejectScreenUiEvents>,
    startPaymentFlow: (String) -> Unit,
    exit: () -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    openBottomSheet: () -> Unit,
) {
    // Because the effect is keyed on `Unit`, collection starts once and does not restart on
    // recomposition. Events emitted on this `SharedFlow` while no collector is active are
    // delivered only if the flow replays them.
    LaunchedEffect(Unit) {
        rejectScreenUiEvents.collect { value ->
            when (value) {
                is RejectScreenUiEvents.OnOrderRejected -> {
                    // A rejected order ends the screen through `exit` rather than through a result
                    // screen.
                    exit()
                }

                is RejectScreenUiEvents.OnOrderPaymentFailed -> {
                    // A payment failure goes to the failure screen with no message and `true` as
                    // the flag.
                    navigateToFailureScreen(null, true)
                }

                is RejectScreenUiEvents.OnOrderAccepted -> {
                    // The success screen receives the event's `soCreated` value unchanged.
                    navigateToSuccessScreen(value.soCreated)
                }

                is RejectScreenUiEvents.OnAcceptOrderError -> {
                    // An accept error passes the view model's message with `false` as the flag,
                    // unlike the payment failure above.
                    navigateToFailureScreen(value.msg, false)
                }

                is RejectScreenUiEvents.OnStartPaymentFlow -> {
                    // The amount string from the event is handed on unchanged to the payment
                    // intent built in `RejectBuzzOrderScreen`.
                    startPaymentFlow(value.payableAmount)
                }

                is RejectScreenUiEvents.ShowRejectionBottomSheet -> {
                    // Only the sheet's visibility changes here; its content is already chosen by
                    // `uiState`.
                    openBottomSheet()
                }
            }
        }
    }
}
