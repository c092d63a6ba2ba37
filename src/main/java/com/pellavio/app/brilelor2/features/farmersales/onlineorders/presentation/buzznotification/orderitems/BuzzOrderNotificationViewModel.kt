/*
 * Drives a screen for a single online order request: it loads the order, lets the vendor accept or
 * reject it, and runs an optional payment step before acceptance. The request number comes from
 * saved state, and the initial load starts at construction. Results feed one MutableStateFlow that
 * is mapped into uiState. One-off outcomes go out on separate shared flows: snackbars, sheet
 * requests, accept results and reject results. The flags isLedgerSelected, isPaymentSuccess and
 * bankSettlementEnabled, plus the stored sheet, are read back by later calls, so the order of user
 * actions decides what is sent to the use cases.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetBuzzOrderNotificationDataUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.BuzzOrderNotificationViewModelState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.model.UiState
import app.ui.contract.UserSessionContract
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import orders.OnlineOrderMapper
import sales.report.AmountFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BuzzOrderNotificationViewModel(
    private val getBuzzOrderNotificationDataUseCase: GetBuzzOrderNotificationDataUseCase,
    private val rejectBuzzOrderUseCase: RejectBuzzOrderUseCase,
    private val viewDataMapper: OnlineOrderMapper,
    private val acceptBuzzOrderNotificationUseCase: AcceptBuzzOrderNotificationUseCase,
    private val buzzOrderAnalytics: BuzzOrderAnalytics,
    private val firebaseUtils: UserSessionContract,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction. When the key is absent, fetchOrderDetail, acceptOrder and
     * rejectOrder all do nothing, but the analytics calls still fire.
     */
    private val orderRequestNumber = savedStateHandle.get<String>("order_request_number")

    private val viewModelState = MutableStateFlow(BuzzOrderNotificationViewModelState())

    /**
     * Eager sharing with the mapped current value as the seed means collectors get a UiState at
     * once, even before the first update.
     */
    val uiState =
        viewModelState
            .map(BuzzOrderNotificationViewModelState::toUiState)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                viewModelState.value.toUiState(),
            )

    /**
     * These flows have no replay or buffer, so an emit with no active collector is dropped, and an
     * emit with a collector suspends until it is delivered.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    private val _onOrderAccepted = MutableSharedFlow<Boolean>()
    private val _onAcceptOrderError = MutableSharedFlow<String?>()

    private val _acceptOrderUiEvent = MutableSharedFlow<AcceptOrderUiEvents>()
    private val acceptOrderUiEvent = _acceptOrderUiEvent.asSharedFlow()

    init {
        // Starts the load at construction so the screen needs no explicit trigger.
        fetchOrderDetail()
    }

    /**
     * Returns null when there is no request number. Otherwise it returns the launched job, which
     * collects a Loading, Success or Failure stream.
     */
    private fun fetchOrderDetail(): Job? {
        return orderRequestNumber?.let { orderRequestNumber ->
            viewModelScope.launch {
                callAndEmitState(
                    { getBuzzOrderNotificationDataUseCase(orderRequestNumber) },
                    { viewDataMapper.toBuzzNotification(it as BuzzOrderNotificationEntity) },
                ).collect {
                    // Runs for every emission: Loading turns the spinner on, and Success or
                    // Failure turns it off.
                    setLoading(it is UiState.Loading)

                    when (it) {
                        is UiState.Success -> {
                            applyViewData(it.data as BuzzOrderNotificationViewData)
                        }

                        is UiState.Failure -> {
                            emitFailure(it.errorMessage, it.responseCode)
                        }

                        else -> {
                            /* No-op */
                        }
                    }
                }
            }
        }
    }

    /**
     * The bank-settlement flag is captured only when data arrives. Later decisions in
     * onAcceptClicked, onCreateSoClicked and onPaymentSuccess use this snapshot, not a fresh read.
     */
    private fun applyViewData(data: BuzzOrderNotificationViewData) {
        viewModelState.update { state ->
            state.copy(
                buzzOrderNotificationData = data,
                bankSettlementEnabled = firebaseUtils.isBankSettlementEnabled,
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { state -> state.copy(isLoading = isLoading) }
    }

    // A 401 response emits the dedicated event instead of an error message
    private suspend fun emitFailure(
        errorMessage: String?,
        responseCode: Int,
    ) {
        // Example: a 500 with a null message shows a snackbar with empty text, while a 401 emits
        // UiEvent.Empty whatever its message.
        if (responseCode != 401) {
            _uiEvent.emit(UiEvent.ShowSnackbar(errorMessage.orEmpty()))
        } else {
            _uiEvent.emit(UiEvent.Empty)
        }
    }

    fun onRejectClicked() = trackOrderDecision("Rejected")

    fun onAcceptClicked() {
        trackOrderDecision(
            buttonAction = "Accepted",
        )

        // Priority order is: create-SO sheet, then settlement sheet, then direct acceptance. A
        // null order or a null canCreateSo counts as false, so with no data loaded and settlement
        // disabled it calls acceptOrder(false).
        if (viewModelState.value.buzzOrderNotificationData
                ?.canCreateSo
                .booleanOrFalse()
        ) {
            showCreateSoSheet()
        } else if (viewModelState.value.bankSettlementEnabled) {
            showSettlementMethodSheet()
        } else {
            acceptOrder(createSo = false)
        }
    }

    /**
     * Does nothing if no order data is loaded. The sheet is both stored in state and sent as an
     * event, because onPaymentSuccess later reads payableAmount and soValue back from the stored
     * sheet.
     */
    private fun showCreateSoSheet() {
        viewModelState.value.buzzOrderNotificationData?.let {
            viewModelState.update { state ->
                val sheetState =
                    AcceptOrderSheetState.CreateSoSheet(
                        it.payableAmount.toDoubleOrZero().toString(),
                        it.soValue,
                        it.payableAmountFormatted,
                        it.payableAmount.toDoubleOrZero() > 0.0,
                    )

                callInViewModelScope {
                    _acceptOrderUiEvent.emit(AcceptOrderUiEvents.ShowBottomSheet(sheetState))
                }

                state.copy(
                    acceptOrderSheetState = sheetState,
                )
            }
        }
    }

    /**
     * Unlike the create-SO sheet, the displayed amount here is soValue formatted as rupees, and
     * the price split is passed along.
     */
    private fun showSettlementMethodSheet() {
        viewModelState.value.buzzOrderNotificationData?.let {
            viewModelState.update { state ->
                val sheetState =
                    AcceptOrderSheetState.SettlementMethodSheet(
                        it.payableAmount.toDoubleOrZero().toString(),
                        it.soValue,
                        AmountFormatter.formatRupeeAmount(it.soValue),
                        it.priceSplit,
                    )

                callInViewModelScope {
                    _acceptOrderUiEvent.emit(AcceptOrderUiEvents.ShowBottomSheet(sheetState))
                }

                state.copy(acceptOrderSheetState = sheetState)
            }
        }
    }

    fun showRejectSheet() {
        // Clearing isLedgerSelected before tracking makes getPaymentMode report "CASH" for this
        // event and for any acceptOrder that follows.
        viewModelState.update { state -> state.copy(isRejectSheetVisible = true, isLedgerSelected = false) }
        trackSettlementSheetShown()
    }

    /**
     * Tracking runs before the request number is checked, and it uses the payment mode at click
     * time. The use-case lambda reads getPaymentMode and isPaymentSuccess when it runs, so
     * isPaymentSuccess is true only after onPaymentSuccess.
     */
    fun acceptOrder(createSo: Boolean) {
        trackAcceptOrder()
        orderRequestNumber?.let { orderRequestNumber ->
            viewModelScope.launch {
                callAndEmitState(
                    {
                        acceptBuzzOrderNotificationUseCase(
                            orderRequestNumber,
                            createSo,
                            getPaymentMode(),
                            viewModelState.value.isPaymentSuccess,
                        )
                    },
                    { it },
                ).collect {
                    setLoading(it is UiState.Loading)

                    when (it) {
                        is UiState.Success -> {
                            // A successful call can still report that the request was not
                            // accepted. onAcceptOrderResult separates the two cases onto different
                            // flows.
                            onAcceptOrderResult(it.data as AcceptBuzzOrderEntity)
                        }

                        is UiState.Failure -> {
                            emitFailure(it.errorMessage, it.responseCode)
                        }

                        else -> {
                            /* No-op */
                        }
                    }
                }
            }
        }
    }

    /**
     * The status "VENDOR_REJECTED" and the reason "Payment Failed" are fixed whatever the caller
     * passes. Only shouldReject and isPaymentFailed vary.
     */
    fun rejectOrder(
        shouldReject: Boolean,
        isPaymentFailed: Boolean,
    ) {
        orderRequestNumber?.let { orderRequestNumber ->
            viewModelScope.launch {
                callAndEmitState(
                    {
                        rejectBuzzOrderUseCase(
                            orderRequestNumber,
                            "VENDOR_REJECTED",
                            viewDataMapper.toReasonItem(null, "Payment Failed"),
                            shouldReject,
                        )
                    },
                    { it },
                ).collect {
                    setLoading(it is UiState.Loading)

                    when (it) {
                        is UiState.Success -> {
                            onRejectOrderResult(it.data as RejectBuzzOrderEntity, isPaymentFailed)
                        }

                        is UiState.Failure -> {
                            emitFailure(it.errorMessage, it.responseCode)
                        }

                        else -> {
                            /* No-op */
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepted results emit soCreated on the accepted flow. Otherwise the server message, possibly
     * null, goes to the error flow.
     */
    private suspend fun onAcceptOrderResult(result: AcceptBuzzOrderEntity) {
        if (result.orderRequestAccepted) {
            _onOrderAccepted.emit(result.soCreated)
        } else {
            _onAcceptOrderError.emit(result.msg)
        }
    }

    private suspend fun onRejectOrderResult(
        result: RejectBuzzOrderEntity,
        isPaymentFailed: Boolean,
    ) {
        // A payment-failure rejection always emits OnOrderPaymentFailed and ignores
        // orderRequestRejected. Only other rejections check the result, falling back to an error
        // event with the message.
        if (isPaymentFailed) {
            _acceptOrderUiEvent.emit(AcceptOrderUiEvents.OnOrderPaymentFailed)
        } else if (result.orderRequestRejected) {
            _acceptOrderUiEvent.emit(AcceptOrderUiEvents.OnOrderRejected)
        } else {
            _acceptOrderUiEvent.emit(AcceptOrderUiEvents.OnAcceptOrderError(result.msg))
        }
    }

    private fun trackOrderDecision(buttonAction: String) =
        buzzOrderAnalytics.trackOrderWidgetClicked(buttonAction, viewModelState.value.buzzOrderNotificationData)

    private fun trackSettlementSheetShown() =
        buzzOrderAnalytics.trackMarginSettlementSelected(
            settlementMethod = getPaymentMode(),
            data = viewModelState.value.buzzOrderNotificationData,
        )

    /**
     * Example: after showAcceptSheet this gives "LEDGER", and after showRejectSheet or in the
     * default state it gives "CASH".
     */
    private fun getPaymentMode(): String = if (viewModelState.value.isLedgerSelected) "LEDGER" else "CASH"

    private fun trackAcceptOrder() {
        buzzOrderAnalytics.trackMarginSettlementConfirmed(
            settlementMethod = getPaymentMode(),
            data = viewModelState.value.buzzOrderNotificationData,
        )
    }

    private fun trackCreateSo(
        payableAmount: String,
        soValue: String?,
    ) = buzzOrderAnalytics.trackClickedToPayForSoCreation(
        soValue = soValue,
        payableAmount = payableAmount,
        data = viewModelState.value.buzzOrderNotificationData,
    )

    private fun trackPaymentSuccess(
        payableAmount: String,
        soValue: String?,
    ) = buzzOrderAnalytics.trackPaidForSoCreation(
        soValue = soValue,
        payableAmount = payableAmount,
        data = viewModelState.value.buzzOrderNotificationData,
    )

    fun showAcceptSheet() {
        // Setting isLedgerSelected to true before tracking makes the tracked method, and a later
        // acceptOrder, use "LEDGER".
        viewModelState.update { state -> state.copy(isRejectSheetVisible = false, isLedgerSelected = true) }
        trackSettlementSheetShown()
    }

    /**
     * With a payable amount, it only starts the payment flow, and acceptance waits for
     * onPaymentSuccess or onPaymentFailed. With nothing to pay, it goes on as onPaymentSuccess
     * does but without marking payment as done.
     */
    fun onCreateSoClicked(createSoSheet: AcceptOrderSheetState.CreateSoSheet) =
        with(createSoSheet) {
            if (isPayable) {
                viewModelScope.launch {
                    // Launched separately, so the tracking call below runs without waiting for a
                    // collector to take the event.
                    _acceptOrderUiEvent.emit(AcceptOrderUiEvents.OnStartPaymentFlow(payableAmount))
                }
                trackCreateSo(payableAmount, soValue)
            } else {
                if (viewModelState.value.bankSettlementEnabled) {
                    showSettlementMethodSheet()
                    trackSettlementSelected(soValue)
                } else {
                    acceptOrder(createSo = true)
                }
            }
        }

    private fun trackSettlementSelected(soValue: String?) =
        buzzOrderAnalytics.trackCreateSoClicked(
            soValue = soValue,
            data = viewModelState.value.buzzOrderNotificationData,
        )

    /**
     * Flags are set first so the acceptOrder below sends isPaymentSuccess as true. The tracked
     * amounts come from the sheet stored by showCreateSoSheet, not from the order data.
     */
    fun onPaymentSuccess() {
        viewModelState.update { state ->
            state.copy(
                isPaymentCompleted = true,
                isPaymentSuccess = true,
            )
        }
        trackPaymentSuccess(
            viewModelState.value.acceptOrderSheetState.payableAmount,
            viewModelState.value.acceptOrderSheetState.soValue,
        )
        if (viewModelState.value.bankSettlementEnabled) {
            showSettlementMethodSheet()
        } else {
            acceptOrder(createSo = true)
        }
    }

    fun onPaymentFailed() {
        // The snackbar emit runs in its own coroutine, concurrently with the rejection launched
        // next, so neither waits for the other.
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.ShowSnackbar("Payment Failed"))
        }
        // shouldReject is true here, and isPaymentFailed makes the result always surface as
        // OnOrderPaymentFailed.
        rejectOrder(shouldReject = true, isPaymentFailed = true)
    }

    /**
     * The getters hand out read-only SharedFlow views, so only this class can emit.
     */
    fun getAcceptOrderUiEvent(): SharedFlow<AcceptOrderUiEvents> = acceptOrderUiEvent

    fun getOnOrderAccepted(): SharedFlow<Boolean> = _onOrderAccepted

    fun getOnAcceptOrderError(): SharedFlow<String?> = _onAcceptOrderError

    fun getOrderRequestNumber(): String? = orderRequestNumber

    fun getUiEvent(): SharedFlow<UiEvent> = _uiEvent

}
