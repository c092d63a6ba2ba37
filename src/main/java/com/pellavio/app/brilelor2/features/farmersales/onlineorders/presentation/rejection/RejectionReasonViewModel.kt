/*
 * Drives a screen where a vendor picks a rejection reason for each order item and then cancels the
 * online order. The init block loads the reason list and reads the order id and items from saved
 * state into viewModelState, which is mapped into uiState for the view. Selections are kept as a
 * map from product variant to reason code. rejectOrder groups that map by code, adds an optional
 * free-text OTHERS reason and sends everything as a VENDOR_CANCELLED status update. Results reach
 * the view as one-off uiEvent emissions and, on success, as the mapped order in
 * updatedOrderViewData.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.events.UiEvent
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetRejectionReasonListUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.states.OrderRejectionViewModalState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.states.RejectionReasonUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.RejectionReasonsFragmentDirections
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import error.ErrorDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.OnlineOrderMapper

class RejectionReasonViewModel(
    private val getReasonListUseCase: GetRejectionReasonListUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val viewDataMapper: OnlineOrderMapper,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Built with default settings and no replay, so an event emitted while nothing collects is not
     * delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Single mutable state holder for the screen. It is public because selectReason writes to it
     * through the instance passed in as an argument.
     */
    val viewModelState = MutableStateFlow(OrderRejectionViewModalState())

    val updatedOrderViewData = MutableLiveData<OnlineOrderViewData>()

    /**
     * Both intervals are read once, at construction, and are used only when mapping the cancel
     * response.
     */
    private val orderExpiryInterval = BrilelorFirebaseUtils.orderExpiryInterval
    private val expectedDeliveryInterval = BrilelorFirebaseUtils.expectedDeliveryInterval

    /**
     * initialValue is computed from the current state, so readers get the right value before the
     * mapped flow first emits. WhileSubscribed() with no timeout stops the mapping when the last
     * collector leaves.
     */
    val uiState = viewModelState
            .map(OrderRejectionViewModalState::toUiState)
            .stateIn(
                scope =  viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = viewModelState.value.toUiState()
            )

    /**
     * Stays 0L when saved state has no "order_id", and that 0L is then sent with the cancel
     * request.
     */
    var orderId: Long = 0L
        private set

    init {
        // The reason load and the orderItems write both go through update with copy, so each keeps
        // the other's field whichever one finishes first.
        getRejectionReasons()
        orderId = savedStateHandle.get<Long>("order_id") ?: 0L
        val orderItems = savedStateHandle
            .get<Array<OrderDetailViewData>>("order_items") ?: emptyArray()
        viewModelState.update { it.copy(orderItems = orderItems.toList()) }
    }

    fun selectReason(
        viewModel: RejectionReasonViewModel,
        uiState: RejectionReasonUiState,
        reasonItem: ErrorDetails,
        orderItem: OrderDetailViewData,
        navController: NavController,
    ) {
        // For CREDIT_NOT_WANTED and OUT_OF_STOCK, a variant holds at most one reason. Tapping its
        // current reason clears it, and tapping a different reason does nothing. For example, with
        // {5:"OUT_OF_STOCK"}, tapping CREDIT_NOT_WANTED on variant 5 leaves the map unchanged,
        // while tapping OUT_OF_STOCK empties it.
        when (reasonItem.code) {
            "CREDIT_NOT_WANTED" -> {
                // The new map is built from the caller's uiState snapshot rather than the live
                // viewModelState, and it replaces the whole map.
                val newSelectionMap = hashMapOf<Long, String>()
                newSelectionMap.putAll(uiState.userSelectionMap)
                if (newSelectionMap.containsKey(orderItem.productVariant)) {
                    if (newSelectionMap[orderItem.productVariant] == reasonItem.code) {
                        newSelectionMap.remove(orderItem.productVariant)
                        viewModel.viewModelState.update { it.copy(userSelectionMap = newSelectionMap) }
                    }
                } else {
                    newSelectionMap[orderItem.productVariant] = reasonItem.code
                    viewModel.viewModelState.update { it.copy(userSelectionMap = newSelectionMap) }
                }
            }

            "OUT_OF_STOCK" -> {
                val newSelectionMap = hashMapOf<Long, String>()
                newSelectionMap.putAll(uiState.userSelectionMap)
                if (newSelectionMap.containsKey(orderItem.productVariant)) {
                    if (newSelectionMap[orderItem.productVariant] == reasonItem.code) {
                        newSelectionMap.remove(orderItem.productVariant)
                        viewModel.viewModelState.update { it.copy(userSelectionMap = newSelectionMap) }
                    }
                } else {
                    newSelectionMap[orderItem.productVariant] = reasonItem.code
                    viewModel.viewModelState.update { it.copy(userSelectionMap = newSelectionMap) }
                }
            }

            "PRICE_MISMATCH" -> {
                // PRICE_MISMATCH is never recorded here. An unselected variant opens the price
                // dialog instead, and a variant already holding another reason is left unchanged.
                val newSelectionMap = hashMapOf<Long, String>()
                newSelectionMap.putAll(uiState.userSelectionMap)
                if (newSelectionMap.containsKey(orderItem.productVariant)) {
                    if (newSelectionMap[orderItem.productVariant] == reasonItem.code) {
                        newSelectionMap.remove(orderItem.productVariant)
                        viewModel.viewModelState.update { it.copy(userSelectionMap = newSelectionMap) }
                        return
                    }
                } else {
                    navigateToProduct(
                        viewModel, navController, orderItem
                    )
                }
            }

            "OTHERS" -> {}

            else -> {}
        }
    }

    /**
     * The text is stored untrimmed. rejectOrder trims it only when building the request.
     */
    fun updateOtherReasonText(newText: String) {
        viewModelState.update { it.copy(otherReasonText = newText) }
    }

    fun rejectOrder(uiState: RejectionReasonUiState) = viewModelScope.launch {
        viewModelState.update { it.copy(isLoading = true) }
        val reasonsList = arrayListOf<ReasonItem>()

        // One ReasonItem is made per distinct code, listing every variant mapped to that code. For
        // example, {1:"OUT_OF_STOCK",2:"OUT_OF_STOCK",3:"CREDIT_NOT_WANTED"} gives OUT_OF_STOCK
        // [1,2] and CREDIT_NOT_WANTED [3], and HashSet iteration leaves their order unspecified.
        val uniqueReasonCodes: MutableSet<String> = uiState.userSelectionMap.values.toHashSet()
        for(code in uniqueReasonCodes) {
            // The reason text falls back to an empty string when the reasons are not loaded or the
            // code is missing from them.
            val reason = uiState.rejectionReasons?.find { it.code == code }?.reason ?: ""
            val productVariants = arrayListOf<Long>()
            uiState.userSelectionMap.forEach { (key, value) ->
                if (value == code) {
                    productVariants.add(key)
                }
            }
            reasonsList.add(ReasonItem(code, reason, productVariants))
        }

        // Add Others option
        if(uiState.otherReasonText.isNotEmpty()) {
            // The OTHERS reason covers every item in the order. The emptiness check runs before
            // trim, so whitespace-only text still adds an OTHERS item with an empty reason.
            reasonsList.add(
                ReasonItem(
                    "OTHERS",
                    uiState.otherReasonText.trim(),
                    uiState.orderItems.map { it.productVariant }
                )
            )
        }

        // Called even when nothing is selected and no text is entered, in which case the list sent
        // is empty.
        callRejectOrderApi(reasonsList)
    }

    private fun callRejectOrderApi(
        reasonsList: List<ReasonItem>
    ) {
        viewModelScope.launch {
            // Only Success and Failure are handled, and every other emitted state is ignored.
            // isLoading is reset on both paths: through handleRejectSuccess, or directly on
            // failure.
            callAndEmitState(
                { updateOrderStatusUseCase(orderId, "VENDOR_CANCELLED", null, reasonsList) },
                { response ->
                    viewDataMapper.toOnlineOrderViewData(
                        response as OnlineOrderEntity, orderExpiryInterval, expectedDeliveryInterval
                    )
                }
            ).collect { uiState ->
                when (uiState) {
                    is UiState.Success -> {
                        handleRejectSuccess(uiState.data as OnlineOrderViewData)
                    }

                    is UiState.Failure -> {
                        viewModelState.update { it.copy(isLoading = false) }
                        // This path passes formattedErrorMsg, while the reason-list load passes
                        // errorMessage.
                        emitError(uiState.formattedErrorMsg, uiState.responseCode)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs once, from init. It never sets or clears isLoading, and a failure only emits an error
     * event.
     */
    private fun getRejectionReasons() = viewModelScope.launch {
        callAndEmitState(
            { getReasonListUseCase("ORDER") },
            { it }
        ).collect { uiState ->
                when (uiState) {
                    is UiState.Success -> {
                        // The Success data is cast to a list of reason entities and mapped before
                        // being stored.
                        viewModelState.update { state ->
                            state.copy(
                                rejectionReasons = viewDataMapper.toRejectionReasonList(uiState.data as List<OrderRejectionReasonEntity>)
                            )
                        }
                    }

                    is UiState.Failure -> {
                        emitError(uiState.errorMessage, uiState.responseCode)
                    }

                    else -> {}
                }
            }
    }

    /**
     * A 401 response emits UiEvent.Empty instead of a snackbar. A null message falls back to the
     * generic retry string, read through the Brilelor2 instance.
     */
    private suspend fun emitError(message: String?, responseCode: Int) {
        if(responseCode == 401) {
            _uiEvent.emit(UiEvent.Empty)
        } else {
            val msg = message ?: Brilelor2.getInstance().getString(AppStringResources.something_went_wrong_please_retry)
            _uiEvent.emit(UiEvent.ShowSnackbar(msg))
        }
    }

    private fun navigateToProduct(
        viewModel: RejectionReasonViewModel,
        navController: NavController,
        orderItem: OrderDetailViewData,
    ) {
        // The price string is parsed for both currentPrice and oldPrice, and non-numeric text
        // becomes 0.0. The product is always marked in stock and given a default brand.
        val productViewData = CatalogProductViewData(
            id = orderItem.productVariant,
            name = orderItem.productName,
            variant = orderItem.attributeName,
            currentPrice = orderItem.price.toDoubleOrNull() ?: 0.0,
            isInStock = true,
            oldPrice = orderItem.price.toDoubleOrNull() ?: 0.0,
            brand = SaleItem.ProductBrand()
        )
        // The dialog receives the built product, true and the order id taken from the instance
        // passed in.
        navController.navigateWithDirectionsIfExists(
            directions = RejectionReasonsFragmentDirections.actionToModifyPriceDialog(
                productViewData, true, viewModel.orderId
            )
        )
    }

    private suspend fun handleRejectSuccess(
        data: OnlineOrderViewData
    ) {
        // LiveData.value must be set on the main thread. This method is reached from the
        // viewModelScope collector.
        updatedOrderViewData.value = data
        viewModelState.update { it.copy(isLoading = false) }
        // Hidden is emitted only after the order is published and loading is cleared.
        _uiEvent.emit(UiEvent.Hidden)
    }

    fun expandReasonItem(
        uiState: RejectionReasonUiState,
        reasonItem: ErrorDetails,
    ) {
        // Tapping the expanded item again collapses it
        viewModelState.update {
            // An empty code means no item is expanded. Tapping a new item expands it, and tapping
            // the expanded one sets the code back to "".
            it.copy(
                expandedItemCode = if (uiState.expandedItemCode != reasonItem.code) reasonItem.code else ""
            )
        }
    }

    fun resetState() {
        // Clears only the user's choices. The loaded reasons, orderItems and isLoading keep their
        // current values.
        viewModelState.update {
            it.copy(
                expandedItemCode = "",
                userSelectionMap = hashMapOf(),
                otherReasonText = ""
            )
        }
    }

}
