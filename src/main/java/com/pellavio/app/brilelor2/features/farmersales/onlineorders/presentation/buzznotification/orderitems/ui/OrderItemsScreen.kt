/*
 * Shows the incoming order's items in a Scaffold with a modal bottom sheet whose content is chosen
 * from uiState.acceptOrderSheetState, with a loader drawn over everything. User actions go
 * straight to the view model; its replies come back as flows collected in LaunchedEffects that
 * show the sheet, start the payment activity, or leave through the navigation callbacks. The sheet
 * opens only through the ShowBottomSheet event but can be hidden from several places via
 * hideSheet, and the payment activity's result is fed back to the view model as success or
 * failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.navigation.BuzzOrderScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components.AcceptOrderBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components.BuzzOrderScreenContent
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.NoStockBottomSheet
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.LaunchEffectEventCollector
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment.BuzzOrderPaymentActivity
import kotlinx.coroutines.launch

/**
 * The incoming order request: its items with accept and reject. Accepting goes through the SO
 * sheet (with payment when the SO is payable) and the settlement sheet as the view model decides;
 * rejecting opens the rejection reasons of the same request.
 */
@Composable
fun OrderItemsScreen(
    viewModel: BuzzOrderNotificationViewModel,
    navController: NavController,
    onSessionExpired: () -> Unit,
    exit: () -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // uiState supplies the sheet choice, the settlement flags, the order data and the loading
    // flag; any change recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    // The context is needed for the payment intent and for the event collector.
    val context = LocalContext.current
    // This scope belongs to the screen's composition, so sheet animations launched in it are
    // cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet either hidden or fully open, so show() never stops halfway.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // hide() is a suspend call, so it is wrapped in a launch to be usable as a plain callback from
    // the sheets and the payment result.
    val hideSheet: () -> Unit = { coroutineScope.launch { sheetState.hide() } }

    // The sheet content follows acceptOrderSheetState: the SO sheet and the settlement sheet each
    // call back into the view model, the settlement sheet's accept passes sheet.canCreateSo, and
    // declining the SO hides the sheet before opening the rejection route; any other state gives
    // an empty box of minSheetHeight.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(
                title = stringResource(AppStringResources.new_order_received),
                onBackPress = exit,
            )
        },
    ) { paddingValues ->
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                when (val sheet = uiState.acceptOrderSheetState) {
                    is AcceptOrderSheetState.CreateSoSheet ->
                        NoStockBottomSheet(
                            payableAmount = sheet.payableAmountFormatted,
                            isPayable = sheet.isPayable,
                            onDismiss = hideSheet,
                            acceptOrder = { viewModel.onCreateSoClicked(sheet) },
                            // As in the order list, declining the SO leads to the rejection reasons.
                            rejectOrder = {
                                hideSheet()
                                navController.navigateToRouteOrDefault(BuzzOrderScreen.OrderRejection.screen)
                            },
                        )

                    is AcceptOrderSheetState.SettlementMethodSheet ->
                        AcceptOrderBottomSheet(
                            priceSplit = sheet.priceSplit,
                            isLedgerSelected = uiState.isLedgerSelected,
                            isBankAccountSelected = uiState.isBankAccountSelected,
                            bankSettlementEnabled = uiState.bankSettlementEnabled,
                            onLedgerSelected = viewModel::showAcceptSheet,
                            onBankAccountSelected = viewModel::showRejectSheet,
                            acceptOrder = { viewModel.acceptOrder(sheet.canCreateSo) },
                            onDismiss = hideSheet,
                        )

                    // No sheet to show: an empty box of the theme's minimum sheet height
                    else -> Box(Modifier.height(appDimensions().minSheetHeight))
                }
            },
            sheetShape = RoundedCornerShape(
                topStart = appDimensions().sheetCornerRadius,
                topEnd = appDimensions().sheetCornerRadius,
            ),
            sheetBackgroundColor = Color.White,
        ) {
            // The items appear only once buzzOrderNotificationData is non-null; until then the
            // body shows nothing but the loader. Rejecting informs the view model before
            // navigating to the rejection route.
            uiState.buzzOrderNotificationData?.let { data ->
                BuzzOrderScreenContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    buzzOrderNotificationData = data,
                    onAcceptClicked = viewModel::onAcceptClicked,
                    onRejectClicked = {
                        viewModel.onRejectClicked()
                        navController.navigateToRouteOrDefault(BuzzOrderScreen.OrderRejection.screen)
                    },
                )
            }
        }
    }

    // Drawn after the Scaffold, so the loader sits on top of the items and the sheet.
    ShowProgress(uiState.isLoading)

    // Only RESULT_OK counts as a successful payment; any other result rejects the request.
    val startForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On success the sheet is left as it is; what follows comes from the view model's
            // events.
            viewModel.onPaymentSuccess()
        } else {
            // hideSheet only launches the hide, so onPaymentFailed runs without waiting for the
            // sheet animation to finish.
            hideSheet()
            viewModel.onPaymentFailed()
        }
    }

    // Each stream has its own LaunchedEffect(Unit) because collect suspends for as long as its
    // flow runs, so one effect could not serve two streams; the Unit key starts each collector
    // once when the screen enters composition.
    LaunchedEffect(Unit) {
        // Generic UI events are handed to LaunchEffectEventCollector together with
        // onSessionExpired, scaffoldState and context.
        viewModel.getUiEvent().collect(LaunchEffectEventCollector(onSessionExpired, scaffoldState, context))
    }
    LaunchedEffect(Unit) {
        viewModel.getOnOrderAccepted().collect { soCreated -> navigateToSuccessScreen(soCreated) }
    }
    LaunchedEffect(Unit) {
        // The false argument marks these as accept errors; only OnOrderPaymentFailed below passes
        // true, and with no message.
        viewModel.getOnAcceptOrderError().collect { msg -> navigateToFailureScreen(msg, false) }
    }
    LaunchedEffect(Unit) {
        // sheetState.show() suspends until the sheet animation ends, so it is launched in
        // coroutineScope to keep this collector free for the next event.
        viewModel.getAcceptOrderUiEvent().collect { event ->
            when (event) {
                is AcceptOrderUiEvents.ShowBottomSheet -> coroutineScope.launch { sheetState.show() }
                is AcceptOrderUiEvents.OnStartPaymentFlow -> {
                    // BuzzOrderPaymentActivity receives the payable amount under the "amount"
                    // extra; its outcome returns through startForResult declared above.
                    val intent = Intent(context, BuzzOrderPaymentActivity::class.java)
                    intent.putExtra("amount", event.payableAmount)
                    startForResult.launch(intent)
                }
                is AcceptOrderUiEvents.OnOrderPaymentFailed -> navigateToFailureScreen(null, true)
                is AcceptOrderUiEvents.OnOrderRejected -> exit()
                is AcceptOrderUiEvents.OnOrderAccepted -> navigateToSuccessScreen(event.soCreated)
                is AcceptOrderUiEvents.OnAcceptOrderError -> navigateToFailureScreen(event.msg, false)
            }
        }
    }
}
