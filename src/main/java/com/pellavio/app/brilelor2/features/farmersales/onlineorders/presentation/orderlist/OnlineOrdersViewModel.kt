/*
 * Runs the online orders list, which is also used for the sale-loss screen, and the flow for
 * accepting or rejecting an order request. Saved-state keys pick the source and the starting
 * filters. A Pager builds a paging source that reads the filters from viewModelState, and filter
 * changes invalidate that source so a new one picks them up. Orders changed locally are kept in
 * modifyOrderList and applied on top of every page emission. The accept flow runs in a fixed
 * order: stores the selected order, checks whether an SO can be created, shows a sheet or starts
 * payment, then accepts or rejects. Lasting state goes out through uiState, and one-off results go
 * through the shared event flows.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.extensions.isZeroValue
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.CheckSoCreationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetNotifiedStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrderRequestUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrdersUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderCountUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderStatsUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.NotifyMeUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderCountEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersPagingSource
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderUiEvents
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListViewModelState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import sales.report.AmountFormatter
import app.events.UiEvent
import app.ui.contract.PdfDownloader
import app.ui.contract.UserSessionContract
import coroutines.dispatch.DispatcherProvider
import orders.OnlineOrderMapper

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import java.util.Locale

/**
 * Reads three saved-state keys: "is_sale_loss_screen", "Online Order Type" and "screenType".
 */
class OnlineOrdersViewModel(
    private val getOnlineOrdersUseCase: GetOnlineOrdersUseCase,
    private val getOnlineOrderRequestUseCase: GetOnlineOrderRequestUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val getReasonListUseCase: GetReasonListUseCase,
    private val getNotifiedStatusUseCase: GetNotifiedStatusUseCase,
    private val notifyMeUseCase: NotifyMeUseCase,
    private val getOrderCountUseCase: GetOrderCountUseCase,
    private val checkSoCreationUseCase: CheckSoCreationUseCase,
    private val rejectBuzzOrderUseCase: RejectBuzzOrderUseCase,
    private val getOrderStatsUseCase: GetOrderStatsUseCase,
    private val acceptBuzzOrderNotificationUseCase: AcceptBuzzOrderNotificationUseCase,
    private val onlineOrdersAnalytics: OnlineOrdersAnalytics,
    private val viewDataMapper: OnlineOrderMapper,
    private val attachmentUtils: PdfDownloader,
    private val dispatchers: DispatcherProvider,
    private val firebaseUtils: UserSessionContract,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the latest source built by the Pager's factory. Invalidating it makes the Pager call
     * the factory again, which reads the filters now in state. It is null until the first source
     * is built, and the ?. calls below then do nothing.
     */
    private var pagingSource: OnlineOrdersPagingSource? = null
    /**
     * Collects every order changed in place, such as after a status update. The list only grows.
     * When two entries share an id, the later one is applied last, because the fold maps them in
     * list order.
     */
    private val modifyOrderList: MutableStateFlow<List<OnlineOrderViewData>> = MutableStateFlow(listOf())

    /**
     * The sale-loss flag is read only here, at construction, so every paging source built later
     * uses the same use case.
     */
    private val viewModelState = MutableStateFlow(
        OrderListViewModelState(
            isSaleLossScreen = savedStateHandle.get<Boolean>("is_sale_loss_screen").booleanOrFalse(),
        )
    )

    /**
     * Uses eager sharing with a first value mapped from the current state, so collectors get a
     * state at once, even before the first change.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped. With a
     * collector present, emit waits until it is taken.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Both intervals are read once and passed to the mapper for every page and for every
     * status-update result.
     */
    private val orderExpiryInterval: Long = BrilelorFirebaseUtils.orderExpiryInterval
    private val expectedDeliveryInterval: Long = BrilelorFirebaseUtils.expectedDeliveryInterval

    /**
     * Falls back to both types when the key is absent. The value is sent as the last argument of
     * both list use cases.
     */
    val onlineOrderType: String by lazy {
        savedStateHandle.get<String>("Online Order Type") ?: "SELF_PICKUP,DOORSTEP"
    }

    private val _onOrderAccepted = MutableSharedFlow<Boolean>()
    val orderAcceptedEvent: SharedFlow<Boolean>
        get() = _onOrderAccepted

    private val _onAcceptOrderError = MutableSharedFlow<String>()
    val acceptOrderErrorEvent: SharedFlow<String>
        get() = _onAcceptOrderError

    private val _acceptOrderUiEvent = MutableSharedFlow<AcceptOrderUiEvents>()
    val acceptOrderUiEvent = _acceptOrderUiEvent.asSharedFlow()

    /**
     * Kotlin runs this block before orderList below is assigned, so the pending filter from the
     * screen type is already in state when the first paging source reads it.
     */
    init {
        fetchOrderStats()
        applyInitialScreenFilter()
    }

    var orderList: Flow<PagingData<OnlineOrderViewData>> = buildOrdersPagingFlow()
        private set

    /**
     * Runs after orderList is assigned, because initializers run in declaration order.
     */
    init {
        fetchReasonList()
        fetchOnlineOrderCount()
        // Bank settlement is offered based on the settlement setting read once at construction.
        viewModelState.update { it.copy(bankSettlementEnabled = firebaseUtils.isBankSettlementEnabled) }
    }

    /**
     * Only the two listed screen types start on the PENDING status filter. A missing key or any
     * other value leaves the default filter in place.
     */
    private fun applyInitialScreenFilter() {
        val screenType = savedStateHandle.get<String>("screenType")
        if (screenType in arrayOf("pho", "nho")) {
            viewModelState.update {
                it.copy(
                    selectedStatusFilter = "PENDING",
                    statusFilterText = AppStringResources.acceptance_pending
                )
            }
        }
    }

    /**
     * Each emission turns the loading flag on or off. A null loss amount stays null, because the
     * formatter only runs through ?.let.
     */
    private fun fetchOrderStats() = viewModelScope.launch {
        callAndEmitState(
            { getOrderStatsUseCase() },
            { it }
        ).collect { result ->
            setLoading(result is UiState.Loading)
            if (result is UiState.Success) {
                viewModelState.update {
                    it.copy(
                        businessLossAmount = (result.data as OrderStatsEntity).businessLossAmount
                            ?.let { amount -> AmountFormatter.formatRupeeAmount(amount) }
                    )
                }
            } else if (result is UiState.Failure) {
                handleApiError(result.errorMessage, result.responseCode)
            }
        }
    }

    /**
     * Unlike the other calls, this one does not change the loading flag, so fetching reasons shows
     * no spinner.
     */
    private fun fetchReasonList() = viewModelScope.launch {
        callAndEmitState(
            { getReasonListUseCase() },
            { it }
        ).collect { result ->
            if (result is UiState.Success) {
                @Suppress("UNCHECKED_CAST")
                viewModelState.update { it.copy(reasonList = result.data as List<String>) }
            } else if (result is UiState.Failure) {
                handleApiError(result.errorMessage, result.responseCode)
            }
        }
    }

    /**
     * Returns without doing anything when no order is selected. The payable amount comes from
     * whichever accept sheet is currently in state.
     */
    private fun showSettlementMethodSheet() {
        val selectedOrder = viewModelState.value.selectedOrderData ?: return
        val buzzViewData = viewDataMapper.toBuzzNotificationFromOnlineOrder(selectedOrder)

        val payableAmount = viewModelState.value.acceptOrderSheetState.payableAmount

        viewModelState.update {
            // The first argument is the amount as a Double rendered by toString, so 150.0 becomes
            // "150.0". The last argument is true only when the previous sheet was the create-SO
            // sheet.
            val sheet = AcceptOrderSheetState.SettlementMethodSheet(
                payableAmount.toDoubleOrZero().toString(),
                buzzViewData.soValue,
                AmountFormatter.formatRupeeAmount(payableAmount),
                buzzViewData.priceSplit,
                viewModelState.value.acceptOrderSheetState is AcceptOrderSheetState.CreateSoSheet
            )

            callInViewModelScope {
                _acceptOrderUiEvent.emit(AcceptOrderUiEvents.ShowBottomSheet(sheet))
            }

            it.copy(acceptOrderSheetState = sheet)
        }
    }

    /**
     * If no SO can be created, the order is accepted right away without an SO, or the settlement
     * sheet is shown when bank settlement is on. Otherwise the create-SO sheet is shown. Its
     * isPayable flag is false when the payable amount counts as zero, and then onCreateSoClicked
     * skips payment.
     */
    private fun onCheckSoCreationResult(data: RejectBuzzOrderEntity) {
        if (!data.canCreateSo) {
            if (viewModelState.value.bankSettlementEnabled) {
                showSettlementMethodSheet()
            } else {
                acceptOrder(false)
            }
        } else {
            viewModelState.update {
                val sheet = AcceptOrderSheetState.CreateSoSheet(
                    data.payableAmount,
                    data.soValue,
                    AmountFormatter.formatRupeeAmount(data.payableAmount),
                    !data.payableAmount.isZeroValue()
                )

                callInViewModelScope {
                    _acceptOrderUiEvent.emit(AcceptOrderUiEvents.ShowBottomSheet(sheet))
                }

                it.copy(
                    acceptOrderSheetState = sheet
                )
            }
        }
    }

    /**
     * Runs after a successful notify-me call. It marks the user as notified and logs their state
     * and district names, which are null when brilelor_info is null, along with their id.
     */
    private fun trackScreenEntry() {
        viewModelState.update {
            it.copy(alreadyNotified = true)
        }

        val user = AppPreference.getUser()
        onlineOrdersAnalytics.onNotifyMe(
            user.brilelor_info?.state?.name,
            user.brilelor_info?.district?.name,
            user.id
        )
    }

    /**
     * The paged data is cached before the combine step, so a new modifyOrderList value re-maps the
     * cached pages without loading them again. Each stored update adds one map pass, so with three
     * updates every item is checked three times.
     */
    private fun buildOrdersPagingFlow(): Flow<PagingData<OnlineOrderViewData>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = { createPagingSource() }
        )
            .flow
            .cachedIn(viewModelScope)
            .combine(modifyOrderList) { pagingData, updatedOrders ->
                updatedOrders.fold(pagingData) { data, updatedOrder ->
                    data.map { order ->
                        onNewOrderReceived(updatedOrder, order)
                    }
                }
            }
    }

    /**
     * Takes one snapshot of the state, so each source keeps the filters it started with. A filter
     * change takes effect only after invalidation builds a new source. The also block records the
     * source so it can be invalidated later.
     */
    private fun createPagingSource(): OnlineOrdersPagingSource {
        val currentState = viewModelState.value
        return OnlineOrdersPagingSource(
            { page ->
                // The sale-loss screen lists order requests; the order list lists orders. Both
                // take the same five arguments.
                val result = if (!currentState.isSaleLossScreen) {
                    getOnlineOrdersUseCase(
                        page,
                        currentState.selectedStatusFilter,
                        formatTimestamp(currentState.selectedTimeFilter),
                        getFormattedDate(currentState.selectedTimeFilter),
                        onlineOrderType
                    )
                } else {
                    getOnlineOrderRequestUseCase(
                        page,
                        currentState.selectedStatusFilter,
                        formatTimestamp(currentState.selectedTimeFilter),
                        getFormattedDate(currentState.selectedTimeFilter),
                        onlineOrderType
                    )
                }
                // Every page failure goes through handleFailure, so a 404 marks the service as
                // disabled.
                if (result is ApiResult.Failure) {
                    // The failure is still returned below, so the paging source gets the failed
                    // result after the side effects have run.
                    handleFailure(result.formattedErrorMessage, result.responseCode)
                }
                result
            },
            { mapOrderViewData(it) }
        ).also { pagingSource = it }
    }

    /**
     * Any successfully mapped page sets isHyperLocalAvailable back to true, undoing a 404 from
     * handleFailure. The product image paths are replaced by their pre-signed URLs before the page
     * is returned.
     */
    private suspend fun mapOrderViewData(data: List<OnlineOrderEntity>): List<OnlineOrderViewData> {
        viewModelState.update {
            it.copy(isHyperLocalAvailable = true)
        }
        val onlineOrderList = viewDataMapper.toOnlineOrderViewDataList(
            data,
            orderExpiryInterval,
            expectedDeliveryInterval
        )
        // The image paths are written into the mapped items in place, and this finishes before the
        // page is returned.
        loadPreSignedUrlsForProductImages(onlineOrderList)
        return onlineOrderList
    }

    // Replaces a listed order with its updated copy when both share the same id.
    private fun onNewOrderReceived(
        updatedOrder: OnlineOrderViewData,
        order: OnlineOrderViewData
    ): OnlineOrderViewData {
        return if (order.id == updatedOrder.id) {
            order.updateFrom(updatedOrder)
        } else order
    }

    /**
     * This runs on the injected dispatcher. The URLs are written back by index, so they keep the
     * order of the items; a null URL becomes an empty string.
     */
    private suspend fun loadPreSignedUrlsForProductImages(orders: List<OnlineOrderViewData>) =
        withContext(dispatchers.dispatcher) {
            // Sends one request per order, with all of that order's image paths in item order.
            orders.forEach { order ->
                val imageUrls = attachmentUtils.mergePdfs(
                    order.orderDetails.map { it.productImage }
                )
                // Items past the end of the returned list keep their stored path.
                imageUrls.forEachIndexed { index, url ->
                    order.orderDetails[index].productImage = url ?: ""
                }
            }
        }

    /**
     * Returns without doing anything when no order is selected. The payment mode and the
     * payment-success flag are read when the call runs, so onPaymentSuccess sets its flags before
     * calling this.
     */
    fun acceptOrder(createSo: Boolean) {
        val selectedOrderData = viewModelState.value.selectedOrderData ?: return
        viewModelScope.launch {
            callAndEmitState(
                {
                    acceptBuzzOrderNotificationUseCase(
                        selectedOrderData.orderRequestNumber,
                        createSo,
                        getPaymentMode(),
                        viewModelState.value.isPaymentSuccess
                    )
                },
                { it }
            ).collect { result ->
                setLoading(result is UiState.Loading)
                if (result is UiState.Success) {
                    handleAcceptOrderResult(result.data as AcceptBuzzOrderEntity)
                } else if (result is UiState.Failure) {
                    handleApiError(result.errorMessage, result.responseCode)
                }
            }
        }
    }

    /**
     * An accepted request sends the soCreated flag on orderAcceptedEvent. Otherwise the server
     * message goes out on the error flow, with null sent as "".
     */
    private suspend fun handleAcceptOrderResult(data: AcceptBuzzOrderEntity) {
        if (data.orderRequestAccepted) {
            _onOrderAccepted.emit(data.soCreated)
        } else {
            _onAcceptOrderError.emit(data.msg.orEmpty())
        }
    }

    /**
     * Applies the updated order to the list and clears the reason fields. Only the
     * "VENDOR_CONFIRMED" status is counted as an accepted order.
     */
    private fun onOrderStatusUpdateSuccess(data: OnlineOrderViewData, statusName: String) {
        updateOrderInList(data)
        clearSelectedOrder()
        if (statusName == "VENDOR_CONFIRMED") {
            onlineOrdersAnalytics.trackAcceptedOrder()
        }
    }

    /**
     * Resets only the two reason fields. The selected order and the order id stay as they are.
     */
    fun clearSelectedOrder() {
        viewModelState.update {
            it.copy(
                selectedReason = "",
                otherReason = ""
            )
        }
    }

    /**
     * Builds a new list instead of changing the old one, so the StateFlow sees a different value
     * and the list overlay runs again.
     */
    fun updateOrderInList(order: OnlineOrderViewData) {
        modifyOrderList.value = modifyOrderList.value + order
    }

    private fun fetchOnlineOrderCount() =
        callAndEmitState(
            { getOrderCountUseCase("PENDING") },
            { count -> onlineOrdersAnalytics.viewOnlineOrder((count as OrderCountEntity).count) }
        )

    /**
     * Handles 401 the same way as handleFailure, but has no 404 branch, so a 404 here shows a
     * snackbar.
     */
    private suspend fun handleApiError(
        message: String?,
        responseCode: Int
    ) {
        if (responseCode == 401) {
            _uiEvent.emit(UiEvent.Empty)
        } else {
            _uiEvent.emit(UiEvent.ShowSnackbar(message.orEmpty()))
        }
    }

    /**
     * Used for page loads and for the notified-status fetch. A 404 marks the service as
     * unavailable and clears alreadyNotified, which mapOrderViewData reverses on the next
     * successful page.
     */
    private suspend fun handleFailure(
        message: String?,
        responseCode: Int
    ) {
        when (responseCode) {
            401 -> _uiEvent.emit(UiEvent.Empty)
            404 -> {
                viewModelState.update {
                    it.copy(isHyperLocalAvailable = false, alreadyNotified = false)
                }
            }

            else -> _uiEvent.emit(
                UiEvent.ShowSnackbar(
                    message.orEmpty()
                )
            )
        }
    }

    /**
     * notifyMe passes every non-success result, Loading included, and only a Failure leads to
     * action. On a 404, the notified status is fetched again instead of showing an error.
     */
    private suspend fun handleNotifyMeError(result: UiState<*>) {
        if (result is UiState.Failure) {
            when (result.responseCode) {
                401 -> _uiEvent.emit(UiEvent.Empty)
                404 -> fetchNotifiedStatus()
                else -> _uiEvent.emit(UiEvent.ShowSnackbar(result.errorMessage.orEmpty()))
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * The branches are checked in order, so a payment failure takes precedence even when the
     * server reports the request as rejected.
     */
    private suspend fun emitRejectOrderResult(data: RejectBuzzOrderEntity, paymentFailed: Boolean) {
        when {
            paymentFailed -> {
                _acceptOrderUiEvent.emit(
                    AcceptOrderUiEvents.OnOrderPaymentFailed
                )
            }

            data.orderRequestRejected -> {
                _acceptOrderUiEvent.emit(
                    AcceptOrderUiEvents.OnOrderRejected
                )
            }

            else -> {
                _acceptOrderUiEvent.emit(
                    AcceptOrderUiEvents.OnAcceptOrderError(
                        data.msg
                    )
                )
            }
        }
    }

    /**
     * The time filter holds a day count; the window starts that many days before today. A
     * non-numeric string counts as 0 days, so "abc" gives today. A null string gives null, which
     * leaves the date filter out.
     */
    private fun formatTimestamp(days: String?): String? {
        return if (days != null) {
            val offsetDays = days.toLongOrNull() ?: 0L
            DateTimeUtils.formatDaysAgo(
                offsetDays,
                locale = Locale.ENGLISH
            )
        } else {
            null
        }
    }

    // The value only decides whether a date is returned; the date itself uses the formatter's defaults.
    private fun getFormattedDate(date: String?): String? {
        return if (date != null) {
            DateTimeUtils.formatMillis(
                locale = Locale.ENGLISH
            )
        } else {
            null
        }
    }

    /**
     * Reads the setting on each access rather than once at construction.
     */
    val isPaymentFeatureEnabled: Boolean
        get() = BrilelorFirebaseUtils.isFarmerCallOptionInDoorstepOrderEnabled

    /**
     * Any state other than ledger selected, including a selected bank account, sends "CASH".
     */
    private fun getPaymentMode(): String {
        return if (viewModelState.value.isLedgerSelected) "LEDGER"
        else "CASH"
    }

    fun setSelectedOrderId(orderId: Long) {
        viewModelState.update {
            it.copy(orderId = orderId)
        }
    }

    fun toggleStatusFilterModal() {
        viewModelState.update {
            it.copy(statusFilterModalVisible = !it.statusFilterModalVisible)
        }
    }

    fun toggleTimeFilterModal() {
        viewModelState.update {
            it.copy(timeFilterModalVisible = !it.timeFilterModalVisible)
        }
    }

    /**
     * The reason defaults to "". The mapper turns the returned entity into view data before the
     * success branch overlays it on the list.
     */
    fun updateOrderStatus(status: String, orderId: Long, reason: String = "") =
        viewModelScope.launch {
            callAndEmitState(
                {
                    updateOrderStatusUseCase(orderId, status, reason, null)
                },
                {
                    viewDataMapper.toOnlineOrderViewData(
                        it as OnlineOrderEntity,
                        orderExpiryInterval,
                        expectedDeliveryInterval
                    )
                }
            ).collect { result ->
                setLoading(result is UiState.Loading)
                if (result is UiState.Success) {
                    onOrderStatusUpdateSuccess(result.data as OnlineOrderViewData, status)
                } else if (result is UiState.Failure) {
                    handleApiError(result.errorMessage, result.responseCode)
                }
            }
        }

    /**
     * A success records the notified state through trackScreenEntry. Every other result goes
     * through handleNotifyMeError.
     */
    fun notifyMe() = viewModelScope.launch {
        callAndEmitState(
            { notifyMeUseCase() },
            { it }
        ).collect { result ->
            setLoading(result is UiState.Loading)
            if (result is UiState.Success) {
                trackScreenEntry()
            } else {
                handleNotifyMeError(result)
            }
        }
    }

    private fun fetchNotifiedStatus() =
        viewModelScope.launch {
            callAndEmitState(
                { getNotifiedStatusUseCase() },
                { it }
            ).collect { result ->
                setLoading(result is UiState.Loading)
                if (result is UiState.Success) {
                    // The interest endpoint is untyped; its body is read as a JSON object.
                    viewModelState.update {
                        // A body that is not a map, or has no "notified" key, or holds anything
                        // but the Boolean true, gives false.
                        it.copy(alreadyNotified = (result.data as? Map<*, *>)?.get("notified") == true)
                    }
                } else if (result is UiState.Failure) {
                    handleFailure(result.errorMessage, result.responseCode)
                }
            }
        }

    /**
     * A payable sheet only starts the payment flow, and the result comes back through
     * onPaymentSuccess or onPaymentFailed. A non-payable sheet follows the same branch as
     * onPaymentSuccess.
     */
    fun onCreateSoClicked(createSoSheet: AcceptOrderSheetState.CreateSoSheet) {
        if (createSoSheet.isPayable) {
            viewModelScope.launch {
                _acceptOrderUiEvent.emit(
                    AcceptOrderUiEvents.OnStartPaymentFlow(createSoSheet.payableAmount)
                )
            }
        } else {
            if (viewModelState.value.bankSettlementEnabled) {
                showSettlementMethodSheet()
            } else {
                acceptOrder(true)
            }
        }
    }

    /**
     * Both flags are set before the branch, so the accept call that follows sends isPaymentSuccess
     * as true.
     */
    fun onPaymentSuccess() {
        viewModelState.update {
            it.copy(
                shouldWaitForPaymentSync = true,
                isPaymentSuccess = true
            )
        }

        if (viewModelState.value.bankSettlementEnabled) {
            showSettlementMethodSheet()
        } else {
            acceptOrder(true)
        }
    }

    /**
     * Shows a snackbar and rejects the selected order with both flags true. rejectOrder returns
     * without doing anything when no order is selected.
     */
    fun onPaymentFailed() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.ShowSnackbar("Payment Failed"))
        }

        rejectOrder(
            shouldReject = true,
            isPaymentFailed = true
        )
    }

    /**
     * Stores the order before the check, because showSettlementMethodSheet, acceptOrder and
     * rejectOrder all read it from state.
     */
    fun onOrderRequestAcceptClicked(orderData: OnlineOrderViewData) =
        viewModelScope.launch {
            viewModelState.update {
                it.copy(selectedOrderData = orderData)
            }

            callAndEmitState(
                { checkSoCreationUseCase(orderData.orderRequestNumber) },
                { it }
            ).collect { result ->
                setLoading(result is UiState.Loading)
                if (result is UiState.Success) {
                    onCheckSoCreationResult(result.data as RejectBuzzOrderEntity)
                } else if (result is UiState.Failure) {
                    handleApiError(result.errorMessage, result.responseCode)
                }
            }
        }

    fun mapToBuzzNotification(orderViewData: OnlineOrderViewData): BuzzOrderNotificationViewData {
        return viewDataMapper.toBuzzNotificationFromOnlineOrder(orderViewData)
    }

    fun onSheetDismissed() {}

    fun showCreditNoteSheet(creditNote: String) {
        viewModelScope.launch {
            viewModelState.update {
                val sheet = AcceptOrderSheetState.CreditNoteSheet(creditNote)
                _acceptOrderUiEvent.emit(AcceptOrderUiEvents.ShowBottomSheet(sheet))
                it.copy(
                    acceptOrderSheetState = sheet
                )
            }
        }
    }

    fun onScreenResumed() {}

    /**
     * Flips the modal's visibility rather than closing it, so calling this while the modal is
     * hidden opens it. The state is updated before invalidation so the new source reads the new
     * filter.
     */
    fun setStatusFilter(id: Int, item: String?) {
        viewModelState.update {
            it.copy(
                statusFilterText = id,
                statusFilterModalVisible = !it.statusFilterModalVisible,
                selectedStatusFilter = item
            )
        }
        pagingSource?.invalidate()
        onlineOrdersAnalytics.onFilterByStatus(item)
    }

    /**
     * Selecting the bank account clears the ledger choice, and onLedgerSelected does the reverse,
     * so the two are never both true.
     */
    fun onBankAccountSelected() {
        viewModelState.update {
            it.copy(isBankAccountSelected = true, isLedgerSelected = false)
        }
    }

    fun onLedgerSelected() {
        viewModelState.update {
            it.copy(isBankAccountSelected = false, isLedgerSelected = true)
        }
    }

    /**
     * Works the same way as setStatusFilter: toggles the modal, invalidates the source and logs
     * the chosen duration, which may be null.
     */
    fun setTimeFilter(id: Int, item: String?) {
        viewModelState.update {
            it.copy(
                timeFilterText = id,
                timeFilterModalVisible = !it.timeFilterModalVisible,
                selectedTimeFilter = item
            )
        }
        pagingSource?.invalidate()
        onlineOrdersAnalytics.onFilterByDuration(item)
    }

    fun invalidatePagingSource() {
        pagingSource?.invalidate()
    }

    /**
     * Returns without doing anything when no order is selected. A success is turned into one
     * accept-sheet event by emitRejectOrderResult.
     */
    fun rejectOrder(shouldReject: Boolean, isPaymentFailed: Boolean) {
        val orderRequestNo = viewModelState.value.selectedOrderData?.orderRequestNumber ?: return

        viewModelScope.launch {
            callAndEmitState(
                {
                    // The reject type and reason text are fixed; shouldReject is forwarded as the
                    // last argument.
                    rejectBuzzOrderUseCase(
                        orderRequestNo,
                        "VENDOR_REJECTED",
                        viewDataMapper.toReasonItem(null, "Payment Failed"),
                        shouldReject
                    )
                },
                { it }
            ).collect { result ->
                setLoading(result is UiState.Loading)
                if (result is UiState.Success) {
                    emitRejectOrderResult(result.data as RejectBuzzOrderEntity, isPaymentFailed)
                } else if (result is UiState.Failure) {
                    handleApiError(result.errorMessage, result.responseCode)
                }
            }
        }
    }
}
