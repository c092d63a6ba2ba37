/*
 * Renders a scheme detail screen from the view model's state flows, showing a spinner, an error
 * message or one of five detail layouts depending on the current state. View model methods are
 * passed down as callbacks, so taps in child screens reach the view model, and each new emission
 * recomposes this screen. A one-shot event flow, collected once per composition, turns session
 * expiry, snackbar messages and transaction results into navigation calls or snackbars. The
 * changeScheme callback is published through a composition local, so nested components can reach
 * it without extra parameters.
 */
package com.solrotec.presentation.garvidor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import java.math.BigDecimal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleEventObserver

import colors.ProgressIndicatorColor
import com.brilelor.core_ui.theme.fontSizes
import com.brilelor.core_ui.theme.spacing
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.CancelIntentDialog
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.GarviDorViewModel
import com.solrotec.presentation.garvidor.states.AbsDetailState
import com.solrotec.presentation.garvidor.states.DetailScreenState
import com.solrotec.presentation.garvidor.ui.components.TopBarWithBackButton
import com.solrotec.presentation.garvidor.ui.components.UserSuccessfullyBooked
import com.solrotec.presentation.garvidor.ui.components.detailscreens.BookingScreen
import com.solrotec.presentation.garvidor.ui.components.detailscreens.OrderingScreen
import com.solrotec.presentation.garvidor.ui.components.detailscreens.PostBookingScreen
import com.solrotec.presentation.garvidor.ui.components.detailscreens.PostOrderingScreen
import com.solrotec.presentation.garvidor.ui.components.detailscreens.PreBookingScreen
import com.solrotec.presentation.garvidor.ui.components.waitingforpayment.BookingRestrictionDialog
import app.format.PaymentUiState

import kotlinx.coroutines.flow.collectLatest

/**
 * Defaults to null, so any reader outside GarviDorScreen gets null and must handle it.
 */
val LocalChangeSchemeFunction: ProvidableCompositionLocal<((String) -> Unit)?> = compositionLocalOf {
    null
}

/**
 * The screen navigates only through its lambda parameters, and state changes go through the view
 * model. The scaffold state is shared between the content and the event collector, so snackbars
 * requested by events appear in this scaffold.
 */
@Composable
fun GarviDorScreen(
    viewModel: GarviDorViewModel,
    onOverduePayClick: (BigDecimal) -> Unit,
    startPayment: (BigDecimal, String, String) -> Unit,
    navigateToPaymentStatusPage: (Boolean, Boolean, String, BigDecimal?) -> Unit,
    navigateToPGPaymentStatusPage: (PaymentUiState.TransactionResult) -> Unit,
    onClickOfTAndC: (String) -> Unit,
    onBackPress: () -> Unit,
    onSessionExpired: () -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToLedger: () -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,
    changeScheme: (String) -> Unit
) {
    // Remembered so the snackbar host survives recomposition; showSnackbar further down uses it
    // from inside the LaunchedEffect.
    val scaffoldState = rememberScaffoldState()

    // Each emission recomposes the whole body, and this one value drives both the branch below and
    // the top bar title.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Nullable: when it is null, or when showDialog is false, no success dialog is drawn.
    val paymentDialogUiState by viewModel.successDialogUiState.collectAsState()

    // Not handed to the Scaffold; each detail screen places it itself.
    val topBar: @Composable () -> Unit = {
        TopBarWithBackButton(
            getSchemeTitle(uiState),
            onBackPress
        )
    }

    // Wraps the whole Scaffold, so any descendant that reads LocalChangeSchemeFunction gets
    // changeScheme instead of the null default.
    CompositionLocalProvider(
        LocalChangeSchemeFunction provides changeScheme
    ) {
        Scaffold(
            scaffoldState = scaffoldState
        ) {
            // Applies the scaffold's content padding, so children are not drawn under scaffold
            // slots.
            Box(
                modifier = Modifier.padding(it)
            ) {
                // uiState is a delegated property and cannot be smart-cast, so it is copied into a
                // local val. That lets the is-branches read msg, detail and the dialog fields
                // directly.
                when (val state: DetailScreenState = uiState) {
                    // LoadingState draws nothing inside the box; the spinner is shown for
                    // IdleState instead.
                    DetailScreenState.LoadingState -> {
                    }

                    DetailScreenState.IdleState -> {
                        ShowProgress()
                    }

                    is DetailScreenState.Error -> {
                        // The scaffold has no top bar, so the error branch draws topBar itself,
                        // keeping the back button and title visible above the message.
                        Column {
                            topBar()
                            Text(
                                text = state.msg,
                                fontSize = fontSizes().body,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(
                                        top = spacing().topPadding
                                    )
                                    .fillMaxWidth()
                                    .fillMaxHeight()
                            )
                        }
                    }

                    is DetailScreenState.Detail -> {
                        // Chooses the layout by the detail subtype. Any other AbsDetailState falls
                        // to else and draws no layout, but the dialogs below are still composed.
                        when (val detailModel = state.detail) {
                            is AbsDetailState.GarviDorState.PreBooking -> {
                                PreBookingScreen(
                                    detailModel,
                                    onClickOfTAndC,
                                    topBar,
                                    navigateToProductDetail
                                )
                            }

                            is AbsDetailState.GarviDorState.Booking -> {
                                // Arguments are positional and many are lambdas. Swapping two
                                // lambdas with the same function type would still compile but
                                // would wire the wrong action, so keep this order in line with
                                // BookingScreen's parameter list.
                                BookingScreen(
                                    detailModel,
                                    viewModel.getBottomSheetEventFlow(),
                                    viewModel.getAmountBottomSheetEventFlow(),
                                    viewModel::onClickBookNow,
                                    viewModel::onProductBookNowClick,
                                    viewModel::onQtyChanged,
                                    viewModel::confirmQty,
                                    onOverduePayClick,
                                    viewModel::onShowToolTipClick,
                                    viewModel::onPayNow,
                                    onClickOfTAndC,
                                    topBar,
                                    navigateToProductDetail,
                                    viewModel::onBookingSelected,
                                    viewModel::toggleCancelBookingDialog,
                                    navigateToAccountDetails,
                                    navigateToLedger,
                                    viewModel::onBAChanged,
                                    viewModel::onPayToBookClicked,
                                    viewModel::onEnterBAClicked
                                )
                            }

                            is AbsDetailState.GarviDorState.PostBooking -> {
                                // Named arguments here, so reordering the parameters of
                                // PostBookingScreen does not silently rewire callbacks.
                                PostBookingScreen(
                                    uiState = detailModel,
                                    onClickOfTAndC = onClickOfTAndC,
                                    TopBar = topBar,
                                    navigateToProductDetail = navigateToProductDetail,
                                    navigateToLedger = navigateToLedger,
                                    cancelBooking = viewModel::toggleCancelBookingDialog,
                                    navigateToAccountDetails = navigateToAccountDetails
                                )
                            }

                            is AbsDetailState.GarviDorState.Ordering -> {
                                OrderingScreen(
                                    detailModel,
                                    onClickOfTAndC,
                                    topBar,
                                    navigateToProductList,
                                    viewModel::logOnOrderNowClicked,
                                    {
                                        // Wrapped in a lambda rather than passed as a reference,
                                        // so the call does not have to match the parameter's exact
                                        // function type.
                                        viewModel.logOnSeeAllProductsClicked()
                                    },
                                    navigateToProductDetail
                                )
                            }

                            is AbsDetailState.GarviDorState.PostOrdering -> {
                                PostOrderingScreen(
                                    detailModel,
                                    onClickOfTAndC,
                                    topBar,
                                    navigateToLedger,
                                    navigateToProductDetail = navigateToProductDetail
                                )
                            }

                            else -> {}
                        }
                        // Composed for every Detail state, whatever the subtype, with visibility
                        // taken from showCancelBookingDialog. Confirm calls cancelBooking, and
                        // dismiss calls toggleCancelBookingDialog with null; the booking screens
                        // pass the same toggle as their cancel action.
                        CancelIntentDialog(
                            isVisible = state.showCancelBookingDialog,
                            text = stringResource(R.string.are_you_sure_you_want_to_cancel_this_booking_request),
                            onConfirm = { viewModel.cancelBooking() },
                            onDismiss = { viewModel.toggleCancelBookingDialog(null) }
                        )

                        // The restriction dialog exists only while bookingRestrictionData is
                        // non-null. slabType comes from the outer Detail state, not from the
                        // restriction data.
                        state.bookingRestrictionData?.let {
                            BookingRestrictionDialog(
                                it.showCancelDialog,
                                it.dialogMessage,
                                it.showBookingInfo,
                                it.bookedQty,
                                it.bookingAmount,
                                state.slabType,
                                {
                                    viewModel.cancelAllBookings()
                                },
                                { viewModel.toggleBookingRestrictedDialog() }
                            )
                        }
                    }
                }
                // Sits outside the when, so the success dialog can overlay any state, including
                // loading and error. Both buttons clear the state through the same call.
                paymentDialogUiState?.let {
                    if (it.showDialog) {
                        UserSuccessfullyBooked(
                            discount = it.discount,
                            onClickCloseBtn = { viewModel.clearSuccessDialogState() },
                            onClickOkBtn = { viewModel.clearSuccessDialogState() }
                        )
                    }
                }
            }
        }
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels the handler for the previous event when a
    // new one arrives. For example, if a second ShowSnackBar arrives while the first snackbar's
    // suspending call is still waiting, that call is cancelled and the second message is handled.
    LaunchedEffect(Unit) {
        viewModel.getUiEventFlow().collectLatest {
            when (it) {
                // NoOp is the event that triggers the session-expired callback.
                PaymentUiState.NoOp -> onSessionExpired()
                is PaymentUiState.ShowSnackBar -> showSnackbar(scaffoldState, it.message)
                is PaymentUiState.TransactionResult -> {
                    // The whole transaction result is forwarded, so the status page receives every
                    // field of the event.
                    navigateToPGPaymentStatusPage(it)
                }
            }
        }
    }

    // Keeps a lifecycle observer registered while the screen is composed; it takes no action on events.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws a full-size box with a centred spinner. A click handler with no indication consumes taps,
 * so elements beneath it inside the same parent do not receive them while it is shown. When
 * showProgress is false, nothing is drawn.
 */
@Composable
fun ShowProgress(
    modifier: Modifier = Modifier,
    showProgress: Boolean = true
) {
    if (showProgress)
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        //no op
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = ProgressIndicatorColor)
        }
}

/**
 * Composable because stringResource needs a composition. For a Detail state it returns that
 * detail's schemeName; for every other state it returns the generic scheme details string.
 */
@Composable
fun getSchemeTitle(uiState: DetailScreenState): String {
    return if (uiState is DetailScreenState.Detail) {
        uiState.detail.schemeName
    } else {
        stringResource(R.string.scheme_details)
    }
}

/**
 * Suspends until the snackbar is dismissed or its action is taken, and returns the
 * SnackbarHostState result. Here it is called from the event collector, where a newer event can
 * cancel it.
 */
suspend fun showSnackbar(scaffoldState: ScaffoldState, message: String) =
    scaffoldState.snackbarHostState.showSnackbar(
        message = message
    )
