/*
 * Runs an order detail screen: on creation it reads the order id from saved state, logs a view
 * event and loads the order, mapping the entity to view data with two intervals read from remote
 * config. All screen state lives in one MutableStateFlow, exposed as uiState, while one-shot
 * messages go out through a shared flow. A loaded order triggers the product image URL lookup and,
 * when it is pending, loading of cancel reasons. Status changes, including cancellation, use the
 * same call-and-collect pattern and merge the returned order into the detail already held. The
 * share text is built from whatever detail is current.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import app.ui.contract.PdfDownloader
import coroutines.dispatch.DispatcherProvider
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderDetailUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.states.OrderDetailsViewModelState
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper

class OrderDetailViewModel(
    private val onlineOrdersAnalytics: OnlineOrdersAnalytics,
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val getReasonListUseCase: GetReasonListUseCase,
    private val viewDataMapper: OnlineOrderMapper,
    private val attachmentUtils: PdfDownloader,
    private val dispatchers: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val viewModelState = MutableStateFlow(OrderDetailsViewModelState())

    /**
     * Eager sharing starts mapping at once, and the initial value is derived from the starting
     * state, so collectors never see an empty value.
     */
    val uiState = viewModelState.map { it.toUiState() }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Both intervals are read once per instance, so later config changes do not reach this screen
     * until it is recreated.
     */
    private val orderExpiryInterval = BrilelorFirebaseUtils.orderExpiryInterval
    private val expectedDeliveryInterval = BrilelorFirebaseUtils.expectedDeliveryInterval

    init {
        // A missing key gives -1, and that id is still sent to the detail request.
        val orderId: Long = savedStateHandle.get<Long>("order_id") ?: -1L
        viewModelState.update { it.copy(orderId = orderId) }
        onlineOrdersAnalytics.trackViewedOrderDetails()
        getOrderDetail(orderId)
    }

    private fun setOrderDetail(viewData: OnlineOrderViewData) {
        viewModelState.update { it.copy(orderDetail = viewData) }
        loadPreSignedUrlsForProductImages(viewData)
        // Only the exact string "PENDING" loads cancel reasons.
        if (viewData.status == "PENDING") getReasonList()
    }

    /**
     * Runs on the provided dispatcher and writes each returned value into the matching item's
     * productImage by index, with null becoming "". These in-place writes emit no new state, so
     * observers see them only after the next state update.
     */
    private fun loadPreSignedUrlsForProductImages(orderData: OnlineOrderViewData) = viewModelScope.launch(dispatchers.dispatcher) {
        val urls = orderData.orderDetails.map { it.productImage }
        val preSignedUrls = attachmentUtils.mergePdfs(urls)
        preSignedUrls.forEachIndexed { index, url ->
            orderData.orderDetails[index].productImage = url ?: ""
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    private fun calculateItemPrice(price: String, quantity: Int): Double {
        // A non-numeric price counts as 0. For example, "12.5" with quantity 3 gives 37.5.
        return (price.toDoubleOrNull() ?: 0.0) * quantity
    }

    fun setCancelReason(reason: String, otherReason: String) {
        viewModelState.update { it.copy(selectedReason = reason, otherReason = otherReason) }
    }

    fun updateOrderStatus(status: String, orderId: Long, reason: String = "") =
        viewModelScope.launch {
            callAndEmitState(
                call = {
                    updateOrderStatusUseCase(orderId, status, reason, null)
                },
                parseSuccessValue = {
                    viewDataMapper.toOnlineOrderViewData(it as OnlineOrderEntity, orderExpiryInterval, expectedDeliveryInterval)
                }
            ).collect { state ->
                setLoading(state is UiState.Loading)
                when (state) {
                    is UiState.Success -> updateOrderDetailStatus(status, state.data as OnlineOrderViewData)
                    is UiState.Failure -> handleError(state.formattedErrorMsg, state.responseCode)
                    else -> {}
                }
            }
        }

    private fun updateOrderDetailStatus(status: String, data: OnlineOrderViewData) {
        // If no detail is held yet, it stays null and the result is not applied.
        viewModelState.update { it.copy(orderDetail = it.orderDetail?.updateFrom(data)) }
        clearReasons()
        // Only confirmations are tracked, not other status changes.
        if (status == "VENDOR_CONFIRMED") onlineOrdersAnalytics.trackAcceptedOrder()
    }

    fun clearReasons() {
        viewModelState.update { it.copy(selectedReason = "", otherReason = "") }
    }

    /**
     * Cuts at the first ", Phone", ignoring case. For example, "12 Main St, phone 98" becomes "12
     * Main St".
     */
    fun stripPhoneFromAddress(address: String): String {
        return if (address.contains(", Phone", true)) {
            address.substring(
                startIndex = 0,
                endIndex = address.indexOf(", Phone", ignoreCase = true)
            )
        } else {
            address
        }
    }

    private fun getOrderDetail(orderId: Long) = viewModelScope.launch {
        callAndEmitState(
            call = {
                getOrderDetailUseCase(orderId)
            },
            parseSuccessValue = {
                viewDataMapper.toOnlineOrderViewData(it as OnlineOrderEntity, orderExpiryInterval, expectedDeliveryInterval)
            }
        ).collect { state ->
            setLoading(state is UiState.Loading)
            when (state) {
                is UiState.Success -> setOrderDetail(state.data as OnlineOrderViewData)
                is UiState.Failure -> handleError(state.errorMessage, state.responseCode)
                else -> {}
            }
        }
    }

    /**
     * Does not touch the loading flag, so fetching reasons never shows the loading state.
     */
    private fun getReasonList() = viewModelScope.launch {
        callAndEmitState(
            call = {
                getReasonListUseCase()
            },
            parseSuccessValue = { it }
        ).collect { state ->
            when (state) {
                is UiState.Success -> viewModelState.update {
                    @Suppress("UNCHECKED_CAST")
                    it.copy(reasonList = state.data as List<String>)
                }
                is UiState.Failure -> handleError(state.errorMessage, state.responseCode)
                else -> {}
            }
        }
    }

    /**
     * A 401 sends UiEvent.Empty instead of a snackbar. Other codes show the message, with null
     * becoming an empty string.
     */
    private suspend fun handleError(message: String?, code: Int) {
        if (code == 401) {
            _uiEvent.emit(UiEvent.Empty)
        } else {
            _uiEvent.emit(UiEvent.ShowSnackbar(message.orEmpty()))
        }
    }

    /**
     * Returns "" when no detail is loaded. Otherwise each call logs a share event. The phone is
     * kept in the address only when isSelfPickupAllowed is true, and delivery charges appear only
     * for DOORSTEP orders.
     */
    fun makeShareText(): String {
        val model = viewModelState.value.orderDetail ?: return ""
        val isSelfPickupAllowed = isSelfPickupAllowed(model)
        onlineOrdersAnalytics.trackSharedOrderDetails()
        val items =
            model.orderDetails.joinToString("\n") { "${it.productName} (${it.quantity} Unit @ ₹${calculateItemPrice(it.price, it.quantity)})" }

        return "Order Id: ${model.id}" +
            "\nCustomer Address: ${if (isSelfPickupAllowed) model.fullDisplayAddress else stripPhoneFromAddress(model.fullDisplayAddress)}" +
            "\nItems:\n$items" +
            (if (model.type == "DOORSTEP") "\nDelivery Charges: ₹${model.shippingCharges}" else "") +
            "\nTotal Amount: ₹${model.totalPrice}"
    }

    /**
     * Uses the id held in state and joins the reasons with a hyphen. For example, "Out of stock"
     * and "late" become "Out of stock-late", and an empty other reason leaves the selected one
     * alone.
     */
    fun cancelOrder() = with(viewModelState.value) {
        updateOrderStatus(
            "VENDOR_CANCELLED",
            orderId,
            selectedReason + if (otherReason.isNotEmpty()) "-$otherReason" else ""
        )
    }

    /**
     * True for SELF_PICKUP orders, or for any order type while the config flag is on.
     */
    fun isSelfPickupAllowed(order: OnlineOrderViewData) =
        order.type == "SELF_PICKUP" || BrilelorFirebaseUtils.isFarmerCallOptionInDoorstepOrderEnabled
}
