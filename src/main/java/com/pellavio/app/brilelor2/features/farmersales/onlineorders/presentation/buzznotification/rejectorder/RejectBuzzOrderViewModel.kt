/*
 * Drives the screen shown when a vendor rejects a buzz order request, from picking a rejection
 * reason through either a final rejection or a switch to accepting the order with a sales order.
 * All screen state lives in one MutableStateFlow that is mapped into uiState, while one-shot
 * actions go out through two shared flows: snackbars on the generic UiEvent flow and screen events
 * on rejectScreenUiEvent. A chosen reason goes to confirmRejection, which either calls the reject
 * use case or opens a bottom sheet. A reject result that allows SO creation opens the no-stock
 * sheet. From there the user pays or goes straight to the settlement method sheet, and
 * startAcceptOrder then submits the acceptance. Analytics calls are made along the way with the
 * current orderData.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.extensions.isZeroValue
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetRejectionReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectBuzzOrderUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectBuzzOrderViewModelState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states.RejectScreenUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.model.UiState
import app.firebase.FirebaseUtils
import error.ErrorDetails
import app.events.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper
import sales.report.AmountFormatter

/**
 * Order identity and data come from navigation arguments in the SavedStateHandle, and feature
 * flags and the payment sync delay come from firebaseUtils.
 */
class RejectBuzzOrderViewModel(
    private val getReasonListUseCase: GetRejectionReasonListUseCase,
    private val viewDataMapper: OnlineOrderMapper,
    private val rejectBuzzOrderUseCase: RejectBuzzOrderUseCase,
    private val acceptBuzzOrderNotificationUseCase: AcceptBuzzOrderNotificationUseCase,
    private val buzzOrderAnalytics: BuzzOrderAnalytics,
    private val firebaseUtils: FirebaseUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once. When it is null, rejectOrder does nothing and startAcceptOrder returns null
     * without launching, so no backend call is ever made.
     */
    private val orderRequestNumber =
        savedStateHandle.get<String>("order_request_number")

    /**
     * Mutable so updateOrderData can replace it later; every analytics call reads this field
     * rather than the copy kept in viewModelState.
     */
    private var orderData: BuzzOrderNotificationViewData? =
        savedStateHandle.get<BuzzOrderNotificationViewData>("buzz_order_data")

    private val viewModelState = MutableStateFlow(RejectBuzzOrderViewModelState())

    /**
     * Eager sharing keeps the mapping running from construction, and the initial value is derived
     * from the current state, so a collector always gets a complete RejectBuzzOrderUiState even
     * before the first update.
     */
    val uiState: StateFlow<RejectBuzzOrderUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState(),
        )

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped rather than queued.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    private val _rejectScreenUiEvent = MutableSharedFlow<RejectScreenUiEvents>()
    val rejectScreenUiEvent = _rejectScreenUiEvent.asSharedFlow()

    /**
     * The reason list request is launched before the saved order data and the bank settlement flag
     * are copied into state; both only write their own fields.
     */
    init {
        loadReasonList()

        viewModelState.update {
            it.copy(
                buzzOrderNotificationData = orderData,
                bankSettlementEnabled = firebaseUtils.isBankSettlementEnabled,
            )
        }
    }

    /**
     * A null argument is ignored and leaves the current data in place; otherwise the field and the
     * state are both replaced, and the bank settlement flag is read again.
     */
    fun updateOrderData(orderData: BuzzOrderNotificationViewData?) =
        orderData?.let { data ->
            this.orderData = data

            viewModelState.update {
                it.copy(
                    buzzOrderNotificationData = this.orderData,
                    bankSettlementEnabled = firebaseUtils.isBankSettlementEnabled,
                )
            }
        }

    /**
     * The reason and free text are written to state first because confirmRejection and rejectOrder
     * read them back from viewModelState instead of taking parameters.
     */
    fun onRejectionReasonSelected(
        reason: ErrorDetails,
        otherReason: String,
    ) {
        viewModelState.update {
            it.copy(
                selectedReason = reason,
                otherReason = otherReason,
            )
        }
        confirmRejection()
        trackRejectionReason(reason.code)
    }

    /**
     * Receives the reason code, not the whole ErrorDetails.
     */
    private fun trackRejectionReason(reason: String) {
        buzzOrderAnalytics.trackRejectionReasonSelected(
            rejectionReason = reason,
            data = orderData,
        )
    }

    private fun trackOrderSoValue(soValue: String?) {
        buzzOrderAnalytics.trackCreateSoClicked(
            data = orderData,
            soValue = soValue,
        )
    }

    /**
     * Public, unlike the other tracking helpers, so the screen can report the deny action itself.
     */
    fun trackOrderAction(soValue: String?) {
        buzzOrderAnalytics.trackDenySoCreationClicked(
            data = orderData,
            soValue = soValue,
        )
    }

    private fun trackOrderPaymentEvent(
        payableAmout: String,
        soValue: String?,
    ) {
        buzzOrderAnalytics.trackPaidForSoCreation(
            data = orderData,
            payableAmount = payableAmout,
            soValue = soValue,
        )
    }

    private fun trackSoCreated(
        payableAmout: String,
        soValue: String?,
    ) {
        buzzOrderAnalytics.trackClickedToPayForSoCreation(
            data = orderData,
            payableAmount = payableAmout,
            soValue = soValue,
        )
    }

    private fun trackSalesOrderCreated(
        payableAmout: String,
        soValue: String?,
        soId: String?,
    ) {
        buzzOrderAnalytics.trackSoCreatedForFulfilment(
            data = orderData,
            payableAmount = payableAmout,
            soValue = soValue,
            soId = soId,
        )
    }

    /**
     * Clears the ledger choice and raises the cancel bottom sheet flag; resetSheetState undoes
     * both, restoring ledger as the default.
     */
    fun dismissSheet() {
        viewModelState.update {
            it.copy(
                isLedgerSelected = false,
                showCancelBottomSheet = true,
            )
        }
    }

    /**
     * The only path that asks for SO creation; a plain startAcceptOrder() call passes false.
     */
    fun acceptOrder() = startAcceptOrder(true)

    fun onLedgerSelected() {
        viewModelState.update {
            it.copy(isLedgerSelected = true, isBankAccountSelected = false)
        }
    }

    fun onBankAccountSelected() {
        viewModelState.update {
            it.copy(isLedgerSelected = false, isBankAccountSelected = true)
        }
    }

    /**
     * A payable sheet hands control to the screen through OnStartPaymentFlow, and the outcome
     * returns through onPaymentSuccess or onPaymentFailed. A non-payable sheet skips payment and
     * opens the settlement method sheet directly.
     */
    fun onCreateSoClicked(rejectionSheetState: RejectOrderSheetState.NoStockSheet) {
        if (rejectionSheetState.isPayable) {
            viewModelScope.launch {
                _rejectScreenUiEvent.emit(
                    RejectScreenUiEvents.OnStartPaymentFlow(
                        payableAmount = rejectionSheetState.payableAmount,
                    ),
                )
            }
            trackSoCreated(
                payableAmout = rejectionSheetState.payableAmount,
                soValue = rejectionSheetState.soValue,
            )
        } else {
            showSettlementMethodSheet()
            trackOrderSoValue(rejectionSheetState.soValue)
        }
    }

    fun resetSheetState() {
        viewModelState.update {
            it.copy(
                isLedgerSelected = true,
                showCancelBottomSheet = false,
            )
        }
    }

    /**
     * shouldWaitForPaymentSync makes the next startAcceptOrder pause first, and isPaymentSuccess
     * is sent with the accept request. The amount and SO value are taken from the sheet that
     * started the payment.
     */
    fun onPaymentSuccess() {
        viewModelState.update {
            it.copy(
                shouldWaitForPaymentSync = true,
                isPaymentSuccess = true,
            )
        }
        trackOrderPaymentEvent(
            payableAmout = viewModelState.value.rejectOrderSheetState.payableAmount,
            soValue = viewModelState.value.rejectOrderSheetState.soValue,
        )
        showSettlementMethodSheet()
    }

    /**
     * Rejects with isPaymentFailed set, so onRejectOrderResult emits OnOrderPaymentFailed whatever
     * the backend answers.
     */
    fun onPaymentFailed() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.ShowSnackbar("Payment Failed"))
        }
        rejectOrder(shouldReject = true, isPaymentFailed = true)
    }

    fun getOrderRequestNumber() = orderRequestNumber

    /**
     * Loading is toggled on every emitted state. A success result is cast to a list of
     * OrderRejectionReasonEntity and mapped into reasonList, and a failure is sent to
     * showErrorEvent.
     */
    private fun loadReasonList() =
        viewModelScope.launch {
            callAndEmitState(
                {
                    getReasonListUseCase("ORDER_REQUEST")
                },
            ) {
                it
            }.collect { state ->
                setLoading(state is UiState.Loading)

                when (state) {
                    is UiState.Success -> {
                        val rejectionReasonList =
                            viewDataMapper.toRejectionReasonList(
                                list = state.data as List<OrderRejectionReasonEntity>,
                            )
                        viewModelState.update {
                            it.copy(
                                reasonList = rejectionReasonList,
                            )
                        }
                    }

                    is UiState.Failure -> {
                        showErrorEvent(state.errorMessage, state.responseCode)
                    }

                    else -> {}
                }
            }
        }

    /**
     * The checks run in a fixed priority. For example, a result with both orderRequestRejected and
     * canCreateSo true yields OnOrderRejected, and a payment failure wins over every flag. Only
     * when no flag matches is the backend message shown as an error.
     */
    private suspend fun onRejectOrderResult(
        result: RejectBuzzOrderEntity,
        isPaymentFailed: Boolean,
    ) {
        if (isPaymentFailed) {
            _rejectScreenUiEvent.emit(RejectScreenUiEvents.OnOrderPaymentFailed)
        } else if (result.orderRequestRejected) {
            _rejectScreenUiEvent.emit(RejectScreenUiEvents.OnOrderRejected)
        } else if (result.canCreateSo) {
            showNoStockSheet(result.payableAmount, result.soValue)
        } else {
            _rejectScreenUiEvent.emit(
                RejectScreenUiEvents.OnAcceptOrderError(result.msg),
            )
        }
    }

    /**
     * A missing reason code or any unlisted code rejects the order outright. OUT_OF_STOCK calls
     * the backend with shouldReject false, so the result can lead to the no-stock sheet.
     * PRICE_MISMATCH and CREDIT_NOT_WANTED make no call and only open their sheets.
     */
    private fun confirmRejection() =
        viewModelScope.launch {
            val reasonCode = viewModelState.value.selectedReason?.code
            if (reasonCode == null) {
                rejectOrder(shouldReject = true)
                return@launch
            }

            when (reasonCode) {
                "OUT_OF_STOCK" -> rejectOrder(shouldReject = false)
                "PRICE_MISMATCH" -> {
                    viewModelState.update {
                        // update is inline, so the suspending emit can run inside its lambda; the
                        // event and the stored sheet state carry the same instance.
                        val sheetState: RejectOrderSheetState = RejectOrderSheetState.PriceMismatchSheet
                        _rejectScreenUiEvent.emit(RejectScreenUiEvents.ShowRejectionBottomSheet(sheetState))
                        it.copy(
                            rejectOrderSheetState = sheetState,
                        )
                    }
                }
                "CREDIT_NOT_WANTED" -> {
                    viewModelState.update {
                        val sheetState: RejectOrderSheetState = RejectOrderSheetState.NoCreditSellingSheet
                        _rejectScreenUiEvent.emit(RejectScreenUiEvents.ShowRejectionBottomSheet(sheetState))
                        it.copy(rejectOrderSheetState = sheetState)
                    }
                }

                else -> rejectOrder(shouldReject = true)
            }
        }

    /**
     * The reason item is built inside the call block from the selected reason and other text in
     * state at that moment. The status sent is always VENDOR_REJECTED, and shouldReject is passed
     * through unchanged.
     */
    fun rejectOrder(
        shouldReject: Boolean,
        isPaymentFailed: Boolean = false,
    ) {
        if (orderRequestNumber != null) {
            viewModelScope.launch {
                callAndEmitState(
                    {
                        val reason =
                            viewDataMapper.toReasonItem(
                                reason = viewModelState.value.selectedReason,
                                otherReason = viewModelState.value.otherReason,
                            )
                        rejectBuzzOrderUseCase(
                            orderRequestNumber,
                            "VENDOR_REJECTED",
                            reason,
                            shouldReject,
                        )
                    },
                ) {
                    it
                }.collect { state ->
                    setLoading(state is UiState.Loading)

                    when (state) {
                        is UiState.Success -> onRejectOrderResult(state.data as RejectBuzzOrderEntity, isPaymentFailed)

                        is UiState.Failure -> showErrorEvent(state.errorMessage, state.responseCode)

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * isPayable is the negation of isZeroValue on the raw amount, and that flag decides whether
     * onCreateSoClicked starts payment. The raw amount is stored next to the formatted one because
     * later steps and analytics read the raw value.
     */
    private suspend fun showNoStockSheet(
        payableAmount: String,
        soValue: String?,
    ) {
        viewModelState.update {
            val sheetState =
                RejectOrderSheetState.NoStockSheet(
                    payableAmount = payableAmount,
                    payableAmountFormatted = AmountFormatter.formatRupeeAmount(payableAmount),
                    isPayable = payableAmount.isZeroValue().not(),
                    soValue = soValue,
                )
            _rejectScreenUiEvent.emit(RejectScreenUiEvents.ShowRejectionBottomSheet(sheetState))

            it.copy(
                rejectOrderSheetState = sheetState,
            )
        }
    }

    /**
     * Does nothing when no order data is set. Amount and SO value are copied from whichever sheet
     * state is current, and priceSplit comes from the order data. Unlike the other sheets, this
     * one is only written to state and no ShowRejectionBottomSheet event is emitted.
     */
    private fun showSettlementMethodSheet() {
        viewModelState.value.buzzOrderNotificationData?.let { orderData ->
            viewModelState.update {
                it.copy(
                    rejectOrderSheetState =
                        RejectOrderSheetState.SettlementMethodSheet(
                            payableAmount = viewModelState.value.rejectOrderSheetState.payableAmount,
                            payableAmountFormatted =
                                AmountFormatter.formatRupeeAmount(
                                    viewModelState.value.rejectOrderSheetState.payableAmount,
                                ),
                            priceSplit = orderData.priceSplit,
                            soValue = viewModelState.value.rejectOrderSheetState.soValue,
                        ),
                )
            }
        }
    }

    /**
     * Any state without the ledger selected, including bank account selected, maps to CASH.
     */
    private fun getPaymentMode(): String =
        if (viewModelState.value.isLedgerSelected) {
            "LEDGER"
        } else {
            "CASH"
        }

    /**
     * Returns the launched Job, or null when there is no order request number.
     */
    fun startAcceptOrder(createSo: Boolean = false) =
        orderRequestNumber?.let { orderRequestNumber ->
            viewModelScope.launch {
                // After a payment, give the backend time to sync it before accepting the order
                if (viewModelState.value.shouldWaitForPaymentSync) {
                    // Loading is shown during the delay. The flag is then cleared, so only the
                    // first accept after a successful payment waits.
                    setLoading(true)
                    delay(firebaseUtils.paymentSyncDelay)
                    viewModelState.update {
                        it.copy(
                            shouldWaitForPaymentSync = false,
                        )
                    }
                }
                // The payment mode and payment success flag are read when the call block runs,
                // which is after any sync delay.
                callAndEmitState(
                    {
                        acceptBuzzOrderNotificationUseCase(
                            orderRequestNumber,
                            createSo,
                            getPaymentMode(),
                            viewModelState.value.isPaymentSuccess,
                        )
                    },
                ) {
                    it
                }.collect { state ->
                    setLoading(state is UiState.Loading)

                    when (state) {
                        is UiState.Success -> onAcceptOrderSuccess(state.data as AcceptBuzzOrderEntity)

                        is UiState.Failure -> {
                            showErrorEvent(state.errorMessage, state.responseCode)
                        }

                        else -> {}
                    }
                }
            }
        }

    /**
     * The SO created event is tracked whenever soCreated is true, even if the order request was
     * not accepted and an error event was emitted.
     */
    private suspend fun onAcceptOrderSuccess(result: AcceptBuzzOrderEntity) {
        if (result.orderRequestAccepted) {
            _rejectScreenUiEvent.emit(
                RejectScreenUiEvents.OnOrderAccepted(result.soCreated),
            )
        } else {
            _rejectScreenUiEvent.emit(
                RejectScreenUiEvents.OnAcceptOrderError(result.msg),
            )
        }

        if (result.soCreated) {
            trackSalesOrderCreated(
                payableAmout = viewModelState.value.rejectOrderSheetState.payableAmount,
                soValue = viewModelState.value.rejectOrderSheetState.soValue,
                soId = result.soId,
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * A 401 response emits UiEvent.Empty instead of a snackbar. For other codes a null message
     * becomes an empty snackbar text.
     */
    private suspend fun showErrorEvent(
        errorMessage: String?,
        errorCode: Int,
    ) {
        if (errorCode == 401) {
            _uiEvent.emit(UiEvent.Empty)
        } else {
            _uiEvent.emit(UiEvent.ShowSnackbar(errorMessage ?: ""))
        }
    }

    /**
     * Hands out the mutable flow typed as SharedFlow, so callers can only collect from it through
     * this type.
     */
    fun getUiEventFlow(): SharedFlow<UiEvent> = _uiEvent
}
