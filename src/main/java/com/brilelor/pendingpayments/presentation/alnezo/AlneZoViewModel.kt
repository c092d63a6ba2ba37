/*
 * Drives a screen that lists pending payment orders next to an outstanding-amount item, where the
 * user allocates received funds, cancels order intents and sees why an order cannot be covered.
 * getPendingPaymentsSummary fetches the summary, updateSummaryState maps it into viewModelState,
 * and uiState republishes every change to that state. User actions replace parts of the state
 * through copy calls. Network actions set isLoading around a use-case call and turn failures into
 * snackbar events. Most actions read alneZoViewData and return early while it is null, so they do
 * nothing until a summary load has succeeded.
 */
package com.brilelor.pendingpayments.presentation.alnezo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.isTrue
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.androidbase.helper.orZero
import com.brilelor.pendingpayments.presentation.usecases.GetUpdatedOrdersViewDataUseCase
import com.brilelor.pendingpayments.domain.usecase.CancelOrderIntentUseCase
import com.brilelor.pendingpayments.domain.usecase.CompleteAllocationUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentsUseCase
import payments.response.AllocationRequest
import payments.response.PendingPaymentsEntity
import ui.event.UiEvent
import communication.ExternalCommunication
import payments.IPendingPaymentsAnalytics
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
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import app.resources.strings.StringIds
import result.ApiResult
import alnezo.ui.AlneZoUiState
import alnezo.ui.AlneZoViewModelState
import alnezo.ui.KnowWhyBottomSheetUiState
import state.KnowWhyBottomSheetViewModelState
import app.format.formatDuration
import app.format.formatRupee
import app.format.parseBigDecimal
import app.format.toErrorMessage
import app.payment.viewdata.AllocateOuStandingItem
import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.payment.viewdata.AllocationItemBase
import app.payment.viewdata.PaymentListItem

/**
 * Every dependency is injected, and the two ids come from SavedStateHandle. Analytics calls run
 * alongside state changes and read the same viewModelState snapshot.
 */
internal class AlneZoViewModel(
    private val getPendingPaymentsUseCase: GetPendingPaymentsUseCase,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val getUpdatedOrdersViewDataUseCase: GetUpdatedOrdersViewDataUseCase,
    private val completeAllocationUseCase: CompleteAllocationUseCase,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
    private val cancelOrderIntentUseCase: CancelOrderIntentUseCase,
    private val pendingPaymentExternalCommunication: ExternalCommunication,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to an empty string when the argument is absent, and is only forwarded as an
     * analytics field.
     */
    private val partnerId: String = savedStateHandle.get<String>("partnerId").orEmpty()
    /**
     * Is the key for getPendingPaymentsUseCase, so a missing argument sends an empty id to the
     * summary request rather than failing here.
     */
    private val ibCustomerId: String = savedStateHandle.get<String>("ib_partner_id").orEmpty()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, so
     * snackbar failures reach only an active collector.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

    /**
     * Is seeded at construction with the outstanding amount from external communication, before
     * any summary has loaded.
     */
    private val viewModelState = MutableStateFlow(
        AlneZoViewModelState(
            pendingPaymentExternalCommunication.getOutstandingAmount()
        )
    )

    /**
     * Eager sharing keeps the mapping running for the ViewModel's whole life. The synchronous
     * initialValue gives the first collector a ready state without waiting.
     */
    val uiState: StateFlow<AlneZoUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState()
        )

    /**
     * Holds the "know why" sheet separately from the main state, so opening it does not rebuild
     * the order list.
     */
    private val knowWhyBottomSheetViewModelState = MutableStateFlow(KnowWhyBottomSheetViewModelState())
    val knowWhyBottomSheetUiState: StateFlow<KnowWhyBottomSheetUiState> = knowWhyBottomSheetViewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = knowWhyBottomSheetViewModelState.value.toUiState()
        )

    /**
     * Being a SharedFlow without replay, each allocation is delivered once to current collectors,
     * and a new collector does not receive earlier completions.
     */
    private val _allocationDoneEvent = MutableSharedFlow<String?>()
    /**
     * Carries the allocated order id, or an empty string when the outstanding item was allocated.
     */
    val allocationDoneEvent = _allocationDoneEvent.asSharedFlow()

    /**
     * Reports selection of the outstanding item. All amounts are passed as strings, with empty
     * strings when the view data is null.
     */
    private fun trackPendingSummary(alneZoViewData: AlneZoViewData?) {
        val firstPendingPaymentOrder = alneZoViewData
            ?.orders
            ?.orders
            ?.filterIsInstance<AllocatePendingPaymentOrderItem>()

        // With no pending orders, firstOrNull is null and the expiry becomes 0 before it is
        // formatted.
        val firstOrder = firstPendingPaymentOrder?.firstOrNull()

        val timerStartTimestampInMillis = firstOrder
            ?.paymentExpiry
            .orZero()

        pendingPaymentsAnalytics.onSettleOutstandingSelected(
            receivedAmount = alneZoViewData?.amountToAllocate.orEmpty(),
            openIntentCount = alneZoViewData?.openIntentCount.orEmpty(),
            totalPendingAmount = alneZoViewData?.totalPendingAmount.orEmpty(),
            expiryTimeLeft = formatDuration(timerStartTimestampInMillis),
            absIntentsCount = firstPendingPaymentOrder?.count { it.type == "abs_booking" }
                .orZero(),
            prepaidOrdersIntentCount = firstPendingPaymentOrder?.count { it.type == "order_request" }
                .orZero(),
            partnerId = partnerId
        )
    }

    /**
     * Returns without logging before any summary has loaded. openIntentCount is stored as a
     * string: "3" is reported as 3, and a non-numeric or null value as 0.
     */
    fun trackAllocateAll() {
        val alneZoViewData = viewModelState.value.alneZoViewData ?: return
        val pendingPaymentOrder = alneZoViewData.orders.orders
            .filterIsInstance<AllocatePendingPaymentOrderItem>()
        pendingPaymentsAnalytics.onViewAccountDetailsClicked(
            pendingAllocationScreen = true,
            openIntentCount = alneZoViewData.openIntentCount?.toIntOrNull().orZero(),
            totalPendingAmount = alneZoViewData.totalPendingAmount,
            expiryTimeLeft = formatDuration(pendingPaymentOrder.firstOrNull()?.paymentExpiry.orZero()),
            absIntentsCount = pendingPaymentOrder.count { it.type == "abs_booking" },
            prepaidOrdersIntentCount = pendingPaymentOrder.count { it.type == "order_request" },
            partnerId = partnerId
        )
    }

    /**
     * Logs the cancel click, then stores the order, which opens the dialog. onConfirmCancel later
     * reads that order back.
     */
    fun showCancelConfirmation(pendingOrder: AllocatePendingPaymentOrderItem) {
        trackIntentListOpened(pendingOrder)
        viewModelState.update {
            it.copy(
                cancelOrderDialogData = pendingOrder,
                cancelDialogText = when {
                    // Is checked first, so the "aims" source text wins even for advance bookings.
                    pendingPaymentExternalCommunication.getSourceCode() == "aims" ->
                        StringIds.cancel_dialog_msg_aims

                    pendingOrder.pendingOrderData is PaymentListItem.AdvanceBookingViewData ->
                        StringIds.are_you_sure_you_want_to_cancel_this_booking_request

                    else -> StringIds.are_you_sure_you_want_to_cancel_this_order
                }
            )
        }
    }

    /**
     * Emits the completion before refreshing, so listeners react to the allocation even if the
     * refresh fails. Only outstanding allocations raise isLoading here. The refresh runs in its
     * own coroutine with its own loading toggles.
     */
    private suspend fun onConfirmAllocationSuccess(orderData: AllocationItemBase) {
        _allocationDoneEvent.emit(if (orderData is AllocatePendingPaymentOrderItem) orderData.id else "")
        if (orderData is AllocateOuStandingItem) {
            viewModelState.update {
                it.copy(isLoading = true)
            }
        }
        getPendingPaymentsSummary()
    }

    /**
     * Outstanding allocations send the allocated amount. Order allocations send only the order id
     * and leave the amount to the server.
     */
    private fun createAllocationRequest(item: AllocationItemBase): AllocationRequest {
        return when (item) {
            is AllocateOuStandingItem -> {
                AllocationRequest(outstandingAmount = item.amountAllocated)
            }

            is AllocatePendingPaymentOrderItem -> {
                AllocationRequest(orderId = item.id)
            }
        }
    }

    /**
     * Reads the dialog order before dismissCancelDialog clears it. Swapping those steps would make
     * this return early and never cancel.
     */
    fun onConfirmCancel() {
        val pendingOrder = viewModelState.value.cancelOrderDialogData ?: return
        trackIntentListOpenedEvent(pendingOrder)
        dismissCancelDialog()
        viewModelScope.launch {
            setLoading(true)
            // A successful cancel refetches the whole summary instead of removing the order
            // locally.
            when (val result = cancelOrderIntentUseCase.execute(pendingOrder.id)) {
                is ApiResult.Success -> getPendingPaymentsSummary()
                is ApiResult.Failure -> emitFailure(result)
            }
            setLoading(false)
        }
    }

    /**
     * Analytics fire only on selection, not deselection, and before the null check;
     * trackOrderAtIndex does its own null check.
     */
    fun onOrderSelectionChanged(isSelected: Boolean, index: Int) {
        if (isSelected)
            trackOrderAtIndex(index)
        val alneZoViewData = viewModelState.value.alneZoViewData ?: return
        // The selection logic, including how the remaining amount is redistributed, lives in the
        // use case. This method only swaps in its result.
        viewModelState.update {
            it.copy(
                alneZoViewData = getUpdatedOrdersViewDataUseCase(
                    alneZoViewData,
                    isSelected,
                    index
                )
            )
        }
    }

    /**
     * Only pending order items open the sheet. An out-of-range index or the outstanding item is
     * ignored.
     */
    fun onKnowWhyClicked(index: Int) {
        val item = viewModelState.value
            .alneZoViewData
            ?.orders
            ?.orders
            ?.getOrNull(index) as? AllocatePendingPaymentOrderItem
            ?: return
        // The shortfall is the order's pending amount minus the remaining unallocated amount. If
        // the order needs 1500 and 400 remains, formatRupee receives "1100".
        knowWhyBottomSheetViewModelState.update {
            it.copy(
                isVisible = true,
                amountNeeded = item.pendingAmountFormatted,
                amountPending = viewModelState.value.alneZoViewData?.remainingAmountToAllocateFormatted.orEmpty(),
                shortFallAmount = item.pendingAmount.parseBigDecimal().subtract(
                    viewModelState.value.alneZoViewData?.remainingAmountToAllocate.parseBigDecimal()
                ).toString().let(::formatRupee)
            )
        }
    }

    /**
     * Is public so the screen can toggle the loading flag too. Every network path in this class
     * sets it true before its call and false after.
     */
    fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * The index addresses the combined list of outstanding and order items, and an out-of-range
     * index does nothing. Analytics run before the request starts.
     */
    fun confirmAllocation(index: Int) {
        val item = viewModelState.value.alneZoViewData?.orders?.orders?.getOrNull(index) ?: return
        trackAllocationConfirmed(item)
        viewModelScope.launch {
            val allocationRequest = createAllocationRequest(item)
            setLoading(true)
            when (val result = completeAllocationUseCase.execute(allocationRequest)) {
                is ApiResult.Success -> onConfirmAllocationSuccess(item)
                is ApiResult.Failure -> emitFailure(result)
            }
            setLoading(false)
        }
    }

    fun dismissCancelDialog() {
        viewModelState.update {
            it.copy(cancelOrderDialogData = null)
        }
    }

    /**
     * Marks only the pending order at the index as expired. Any other index or item type still
     * produces a new but equal list. Null view data stays null.
     */
    fun onPaymentExpired(index: Int) {
        viewModelState.update {
            val viewData = it.alneZoViewData
            val updatedViewData = viewData?.let { data ->
                val updatedOrderList = data.orders.orders.mapIndexed { ind, order ->
                    if (ind == index && order is AllocatePendingPaymentOrderItem) {
                        order.copy(isExpired = true)
                    } else {
                        order
                    }
                }
                data.copy(orders = data.orders.copy(orders = updatedOrderList))
            }
            it.copy(
                alneZoViewData = updatedViewData
            )
        }
    }

    /**
     * Is the only loader of alneZoViewData. It also serves as the refresh after a cancel or an
     * allocation.
     */
    fun getPendingPaymentsSummary() {
        viewModelScope.launch {
            setLoading(true)
            when (val result = getPendingPaymentsUseCase.execute(ibCustomerId)) {
                is ApiResult.Success -> updateSummaryState(result)
                is ApiResult.Failure -> emitFailure(result)
            }
            setLoading(false)
        }
    }

    /**
     * Any pendingOrderData that is not an order request is reported as "abs_booking".
     */
    fun trackPendingOrderViewed(pendingOrder: AllocatePendingPaymentOrderItem) {
        pendingPaymentsAnalytics.onProductCardClicked(
            expiryTimeLeft = formatDuration(pendingOrder.paymentExpiry),
            openIntentType = if (pendingOrder.pendingOrderData is PaymentListItem.OrderRequestViewData) {
                "order_request"
            } else {
                "abs_booking"
            },
            openIntentAmount = pendingOrder.pendingAmount,
            numberOfSkus = pendingOrder.products.productList.size,
            partnerId = partnerId
        )
    }

    /**
     * Suspends until the current collectors receive the snackbar, which delays the caller's
     * setLoading(false) until then.
     */
    private suspend fun emitFailure(failure: ApiResult.Failure) =
        _uiEvent.emit(UiEvent.ShowSnackbar(failure.toErrorMessage()))

    /**
     * Tracking runs before the update so it still sees shouldLogLandedOnScreenEvent as true on the
     * first load. The flag turns false after any success, even one with null data. In that case
     * the landed event is never sent. isMarketplace is true only when canAllocateFunds is exactly
     * true.
     */
    private fun updateSummaryState(success: ApiResult.Success<PendingPaymentsEntity?>) {
        trackPaymentSummaryLoaded(success.data)
        viewModelState.update { current ->
            current.copy(
                alneZoViewData = pendingPaymentsViewDataMapper.toSummaryViewData(
                    entity = success.data,
                    isMarketplace = success.data?.canAllocateFunds.isTrue()
                ),
                shouldLogLandedOnScreenEvent = false
            )
        }
    }

    /**
     * Counts and expiry come from the raw entity, not the mapped view data, so the outstanding
     * item is not part of these counts.
     */
    private fun trackPaymentSummaryLoaded(data: PendingPaymentsEntity?) {
        if (viewModelState.value.shouldLogLandedOnScreenEvent && data != null) {
            pendingPaymentsAnalytics.landedOnOpenIntentListScreen(
                pendingAllocationScreen = data.canAllocateFunds.orFalse(),
                openIntentCount = data.openIntentCount.orZero(),
                totalPendingAmount = data.totalPendingAmount.orEmpty(),
                receivedAmount = data.amountToAllocate.orEmpty(),
                expiryTimeLeft = formatDuration(data.orders.firstOrNull()?.paymentExpiry.orZero()),
                absIntentsCount = data.orders.count { it.type == "abs_booking" },
                prepaidOrdersIntentCount = data.orders.count { it.type == "order_request" },
                partnerId = partnerId
            )
        }
    }

    /**
     * Reports the cancel button click with the fixed screen name used by the confirm event.
     */
    private fun trackIntentListOpened(item: AllocatePendingPaymentOrderItem) {
        pendingPaymentsAnalytics.clickedOnCancel(
            expiryTimeLeft = formatDuration(item.paymentExpiry),
            openIntentType = if (item.pendingOrderData is PaymentListItem.OrderRequestViewData) "order_request" else "abs_booking",
            openIntentAmount = item.pendingAmount,
            numberOfSkus = item.products.productList.size,
            screenName = "Open Intent List Screen",
            partnerId = partnerId
        )
    }

    /**
     * Reports the confirmed cancel with the same fields as the click event, so the two can be
     * paired.
     */
    private fun trackIntentListOpenedEvent(item: AllocatePendingPaymentOrderItem) {
        pendingPaymentsAnalytics.onConfirmCancel(
            expiryTimeLeft = formatDuration(item.paymentExpiry),
            openIntentType = if (item.pendingOrderData is PaymentListItem.OrderRequestViewData) "order_request" else "abs_booking",
            openIntentAmount = item.pendingAmount,
            numberOfSkus = item.products.productList.size,
            screenName = "Open Intent List Screen",
            partnerId = partnerId
        )
    }

    /**
     * Logs nothing before a summary has loaded. Outstanding allocations report "Outstanding" as
     * the target, no expiry and "0" as the amount.
     */
    private fun trackAllocationConfirmed(item: AllocationItemBase) {
        val viewData = viewModelState.value.alneZoViewData ?: return
        pendingPaymentsAnalytics.confirmAllocationClicked(
            amountAllocatedTo = if (item is AllocatePendingPaymentOrderItem) item.type else "Outstanding",
            totalPendingAmount = viewData.totalPendingAmount,
            expiryTimeLeft = (item as? AllocatePendingPaymentOrderItem)?.paymentExpiry?.let(::formatDuration),
            openIntentAmount = (item as? AllocatePendingPaymentOrderItem)?.pendingAmount ?: "0",
            numberOfSkus = (item as? AllocatePendingPaymentOrderItem)?.products?.productList?.size.orZero(),
            numberOfOtherOpenIntent = viewData.orders.orders.count { it is AllocatePendingPaymentOrderItem }.minus(
                1
            ),
            pendingPaymentAmountForOtherOpenIntents = if (item is AllocatePendingPaymentOrderItem) {
                // With a total of 1000 and an item of 250, the other intents owe "750". An
                // outstanding allocation reports the full total.
                viewData.totalPendingAmount.parseBigDecimal().subtract(item.pendingAmount.parseBigDecimal()).toString()
            } else {
                viewData.totalPendingAmount
            },
            receivedAmount = viewData.amountToAllocate,
            partnerId = partnerId,
        )
    }

    /**
     * Reports the same "other intents" figures as trackAllocationConfirmed, but at selection time
     * rather than at confirmation.
     */
    private fun trackOrderAllocated(
        item: AllocatePendingPaymentOrderItem,
        alneZoViewData: AlneZoViewData?
    ) {
        pendingPaymentsAnalytics.onOpenIntentSelected(
            totalPendingAmount = alneZoViewData?.totalPendingAmount.orEmpty(),
            expiryTimeLeft = formatDuration(item.paymentExpiry),
            openIntentType = item.type,
            openIntentAmount = item.pendingAmount,
            numberOfSkus = item.products.productList.size,
            numberOfOtherOpenIntent = alneZoViewData?.orders?.orders?.count { it is AllocatePendingPaymentOrderItem }
                .orZero().minus(1),
            pendingPaymentAmountForOtherOpenIntents = alneZoViewData?.totalPendingAmount.parseBigDecimal()
                .subtract(
                    item.pendingAmount.parseBigDecimal()
                ).toString(),
            receivedAmount = alneZoViewData?.amountToAllocate.orEmpty(),
            partnerId = partnerId,
        )
    }

    /**
     * Picks the analytics event by item type. A null item from an out-of-range index logs nothing.
     */
    private fun trackOrderAtIndex(index: Int) {
        val alneZoViewData = viewModelState.value.alneZoViewData ?: return
        val dataItem = alneZoViewData.orders?.orders?.getOrNull(index)
        when (dataItem) {
            is AllocateOuStandingItem -> {
                trackPendingSummary(viewModelState.value.alneZoViewData)
            }

            is AllocatePendingPaymentOrderItem -> {
                trackOrderAllocated(
                    dataItem,
                    viewModelState.value.alneZoViewData
                )
            }

            else -> Unit
        }
    }
}
