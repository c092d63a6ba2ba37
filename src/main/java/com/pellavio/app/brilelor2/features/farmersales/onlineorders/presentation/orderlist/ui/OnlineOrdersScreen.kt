/*
 * Shows the paged list of online orders in a Scaffold, with a modal bottom sheet layered over the
 * list. View-model flows are turned into navigation calls, sheet moves and a payment activity
 * launch by long-lived effects: uiEvent, the order-accepted stream, accept errors and
 * acceptOrderUiEvent each get their own coroutine. The coroutine scope and sheet state are created
 * once here and shared by every helper that opens or hides the sheet. Lifecycle events are tracked
 * as Compose state so the list refreshes whenever the screen resumes.
 */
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

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineOrdersScreen(
    viewModel: OnlineOrdersViewModel,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    onSessionExpired: () -> Unit,
    navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current
) {
    // Kept as a State object rather than its value, so ModalSheetContent and OrderListContent read
    // the latest state each time they recompose instead of a copy taken now.
    val uiState = viewModel.uiState.collectAsState()
    val orderList = viewModel.orderList.collectAsLazyPagingItems()

    // With skipHalfExpanded set, the sheet moves straight between Hidden and Expanded with no
    // half-open stop.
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
                ModalSheetContent(navigateToRejectionReasons, uiState, viewModel, coroutineScope, sheetState)(this)
            },
            sheetShape = RoundedCornerShape(
                topStart = appDimens().cornerRadius(),
                topEnd = appDimens().cornerRadius()
            )
        ) {
            // OrderListContent returns a composable lambda that the trailing () runs at once
            // inside the sheet layout's content slot.
            OrderListContent(
                padding,
                orderList,
                viewModel,
                navigateToOrderDetail,
                navigateToRejectionReasons,
                navigateToOtpVerification,
                uiState
            )()
        }

        // The progress indicator is driven only by isLoading, so every loading flag the view model
        // sets shows here whatever started it.
        ShowProgress(uiState.value.isLoading)
        // Keyed on Unit, so the collector starts once when the screen enters composition and is
        // cancelled only when it leaves, not on recomposition.
        LaunchedEffect(Unit) {
            viewModel.uiEvent.collect(LaunchEffectEventCollector(onSessionExpired, scaffoldState, context))
        }

        // Each collector sits in its own LaunchedEffect because collecting a hot stream suspends
        // its coroutine; chained in one effect, the later collectors would never start.
        LaunchedEffect(Unit) {
            OrderAcceptedEffect(viewModel, navigateToSuccessScreen, coroutineScope, sheetState)
                .collectOrderAccepted()
        }

        LaunchedEffect(Unit) {
            observeAcceptOrderErrors(viewModel, navigateToFailureScreen, coroutineScope, sheetState)
        }

        // Activity-result launchers must be registered during composition, so this is created here
        // rather than inside the event handler. The payment result is handed to the view model
        // together with the sheet state.
        val startForResult = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = PaymentResultHandler(viewModel, coroutineScope, sheetState)
        )

        // exit is a no-op, so OnOrderRejected has no effect on this screen.
        HandleOrderAcceptAndReject(
            rejectScreenUiEvents = viewModel.acceptOrderUiEvent,
            startPaymentFlow = { amount ->
                LaunchPaymentAction(startForResult, context)(amount.toString())
            },
            exit = {},
            navigateToSuccessScreen = navigateToSuccessScreen,
            navigateToFailureScreen = navigateToFailureScreen,
            openBottomSheet = ShowSheetAction(coroutineScope, sheetState)
        )

        val lifecycleEvent = rememberLifecycleEvent()
        // Keyed on the event, so the effect reruns each time the lifecycle changes. The list is
        // reloaded on every ON_RESUME, including after returning from another screen or from the
        // payment activity.
        LaunchedEffect(lifecycleEvent) {
            refreshOnResume(lifecycleEvent, viewModel)
        }
    }
}

/**
 * Lays out a close icon on the top-right and, below a medium gap, a success-coloured line giving
 * the credit note amount.
 */
@Composable
internal fun CreditNoteBottomSheet(amount: String, onClose: () -> Unit) {
    Column(modifier = Modifier
        .padding(appDimens().screenPadding())
        .fillMaxWidth()
        .wrapContentHeight()) {

        Row(modifier = Modifier.fillMaxWidth()) {
            // The weighted spacer takes all spare width in the row, which pushes the close icon to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.clickable { onClose() }
            )
        }

        Spacer(modifier = Modifier.size(appDimens().spacingMedium()))

        // The amount is first passed through the formatted_price resource, and that result becomes
        // the argument of the credit note sentence, so the price format is set in one place only.
        Text(
            text = stringResource(
                R.string.credit_note_amount_bottomsheet_text,
                stringResource(R.string.formatted_price, amount)
            ),
            style = text14Sp(AppColors.Success110Color)
        )
    }
}

/**
 * Runs one collector over the accept and reject events and routes each event to the callback it
 * needs, such as payment, sheet, success, failure or exit.
 */
@Composable
private fun HandleOrderAcceptAndReject(
    rejectScreenUiEvents: SharedFlow<AcceptOrderUiEvents>,
    startPaymentFlow: (Any) -> Unit,
    exit: () -> Unit,
    navigateToSuccessScreen: (Boolean) -> Unit,
    navigateToFailureScreen: (String?, Boolean) -> Unit,
    openBottomSheet: () -> Unit
) {
    // Collecting a SharedFlow never completes normally, so this coroutine lives until the
    // composable leaves composition and then is cancelled.
    LaunchedEffect(Unit) {
        rejectScreenUiEvents.collect(
            AcceptOrderEventCollector(
                exit,
                navigateToFailureScreen,
                navigateToSuccessScreen,
                startPaymentFlow,
                openBottomSheet
            )
        )
    }
}

/**
 * Exposes the owner's most recent lifecycle event as Compose state, so callers recompose and keyed
 * effects restart when it changes.
 */
@Composable
fun rememberLifecycleEvent(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    // Starts as ON_ANY, a value the observer never delivers, so it marks "no event seen yet" until
    // the first callback arrives.
    var state by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Keyed on the owner: if a different owner is passed, the old observer is removed before one
    // is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            state = event
        }
        // A newly added observer is sent the events that catch it up to the current state, so a
        // resumed owner delivers ON_CREATE, ON_START and ON_RESUME in turn and the state ends on
        // ON_RESUME.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops it from writing to state that is no longer
            // remembered.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    return state
}
