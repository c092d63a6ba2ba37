package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems

import events.UiEvent

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineOrdersScreen(
    viewModel: OnlineOrdersViewModel,
    navigateToOrderDetail: (String) -> Unit,
    navigateToOtpVerification: (String) -> Unit,
    onSessionExpired: () -> Unit,
    navigateToRejectionReasons: (String) -> Unit,
    navigateToSuccessScreen: (String) -> Unit,
    navigateToFailureScreen: (String, String) -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current
) {
    val uiState by viewModel.uiState.collectAsState()
    val orderList = viewModel.orderList.collectAsLazyPagingItems()

    // With skipHalfExpanded the sheet moves only between hidden and fully expanded, so show()
    // opens it all the way.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = AppColors.getBgColor()
    ) { padding ->

        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetBackgroundColor = Color.Transparent,
            sheetContent = {
                renderSheet(navigateToRejectionReasons, uiState, viewModel, coroutineScope, sheetState)
            },
            sheetShape = RoundedCornerShape(
                topStart = appDimens().cornerRadius(),
                topEnd = appDimens().cornerRadius()
            )
        ) {
            orderListContent(
                padding,
                orderList,
                viewModel,
                navigateToOrderDetail,
                navigateToRejectionReasons,
                navigateToOtpVerification,
                uiState
            )
        }

        // Declared after the sheet layout, so the progress indicator draws on top of the list and
        // the sheet.
        ShowProgress(isLoading = uiState.isLoading)
        CreateLaunchEffect(
            uiEvent = viewModel.uiEvent,
            scaffoldState = scaffoldState,
            onSessionExpired = onSessionExpired
        )

        // The hide runs in its own coroutine, so navigation goes ahead at once instead of waiting
        // for the sheet animation to finish.
        LaunchedEffect(Unit) {
            viewModel.acceptOrderUiEvent.collect {
                if (it is AcceptOrderUiEvents.NavigateToSuccessScreen) {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                    navigateToSuccessScreen(it.orderId)
                }
            }
        }

        LaunchedEffect(Unit) {
            viewModel.acceptOrderUiEvent.collect {
                if (it is AcceptOrderUiEvents.NavigateToFailureScreen) {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                    navigateToFailureScreen(it.orderId, it.message)
                }
            }
        }

        // Activity-result launchers must be registered during composition, so this is created here
        // rather than inside the event handler. The payment result is handed to onPaymentResult
        // together with the sheet state.
        val startForResult = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            onPaymentResult(viewModel, coroutineScope, sheetState, it)
        }

        // exit is a no-op, so DismissAction has no effect on this screen.
        HandleOrderAcceptAndReject(
            rejectScreenUiEvents = viewModel.acceptOrderUiEvent,
            startPaymentFlow = { url ->
                launchPayment(startForResult, context, url)
            },
            exit = {},
            navigateToSuccessScreen = navigateToSuccessScreen,
            navigateToFailureScreen = navigateToFailureScreen,
            openBottomSheet = {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        )

        // Starts as ON_ANY, which falls into the else branch, so nothing loads until the lifecycle
        // reports a real event.
        val lifecycleEvent = rememberLifecycleEvent()
        // Keyed on the event, so the effect reruns each time the lifecycle changes. The first page
        // is fetched on every ON_RESUME, including after returning from another screen or from the
        // payment activity.
        LaunchedEffect(lifecycleEvent) {
            when (lifecycleEvent) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.getOnlineOrdersFirstPage()
                }

                else -> {}
            }
        }
    }
}

/**
 * Keyed on Unit, so the collector starts once when this enters composition and is not restarted on
 * recomposition.
 */
@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent<*>>,
    scaffoldState: ScaffoldState,
    onSessionExpired: () -> Unit
) {
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        uiEvent.collect {
            when (it) {
                is UiEvent.ShowSnackbar -> {
                    // showSnackbar suspends until the snackbar is dismissed, so later events from
                    // this flow wait until then.
                    scaffoldState.snackbarHostState.showSnackbar(getSnackbarMessage(it, context))
                }
                is UiEvent.SessionExpired -> {
                    onSessionExpired()
                }
                else -> {}
            }
        }
    }
}

// Falls back to a generic error text when the event carries no message.
private fun getSnackbarMessage(event: UiEvent.ShowSnackbar, context: Context): String =
    event.message.ifEmpty { context.getString(R.string.something_went_wrong) }

@Composable
private fun CreditNoteBottomSheet(amount: String, onClose: () -> Unit) {
    Column(modifier = Modifier
        .padding(appDimens().screenPadding())
        .fillMaxWidth()
        .wrapContentHeight()) {

        // The weighted spacer takes the free width and pushes the close icon to the end of the
        // row.
        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.clickable { onClose() }
            )
        }

        Spacer(modifier = Modifier.size(appDimens().spacingMedium()))

        // The amount is first put into formatted_price, then that text goes into the sheet
        // message.
        Text(
            text = stringResource(
                R.string.credit_note_amount_bottomsheet_text,
                stringResource(R.string.formatted_price, amount)
            ),
            style = text14Sp(AppColors.Success110Color)
        )
    }
}

@Composable
private fun HandleOrderAcceptAndReject(
    rejectScreenUiEvents: SharedFlow<AcceptOrderUiEvents>,
    startPaymentFlow: (String) -> Unit,
    exit: () -> Unit,
    navigateToSuccessScreen: (String) -> Unit,
    navigateToFailureScreen: (String, String) -> Unit,
    openBottomSheet: () -> Unit
) {
    // Each collector of a SharedFlow gets every emitted event, so this handler runs alongside the
    // other collectors of the same flow.
    LaunchedEffect(Unit) {
        rejectScreenUiEvents.collect { event ->
            when (event) {
                is AcceptOrderUiEvents.ShowPaymentPage -> startPaymentFlow(event.url)
                is AcceptOrderUiEvents.DismissAction -> exit()
                is AcceptOrderUiEvents.NavigateToSuccessScreen -> navigateToSuccessScreen(
                    event.orderId
                )

                is AcceptOrderUiEvents.NavigateToFailureScreen -> navigateToFailureScreen(
                    event.orderId,
                    event.message
                )

                is AcceptOrderUiEvents.ShowCreditNoteBottomSheet -> openBottomSheet()
                else -> {}
            }
        }
    }
}

/**
 * Returns the most recent lifecycle event as Compose state, so callers recompose on each change.
 */
@Composable
fun rememberLifecycleEvent(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    var state by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Keyed on the owner, so a new owner disposes the old observer before a new one is attached.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            state = event
        }
        // A newly added observer is brought up to the current state. If the owner is already
        // resumed, ON_RESUME arrives right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from writing into state that has left
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    return state
}
