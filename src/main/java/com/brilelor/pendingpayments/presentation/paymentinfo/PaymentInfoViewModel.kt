/*
 * Backs a payment information screen. It reads the navigation arguments once from SavedStateHandle
 * and seeds one MutableStateFlow with them. On creation it launches three concurrent requests: the
 * pending summary, the virtual payment methods and the customer info. Each success copies its
 * mapped result into that state, and each failure emits a snackbar event on a separate shared
 * flow. uiState turns the private state into UI state. The summary and payment method requests
 * raise a loading flag before the call and clear it afterwards.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.intOrZero
import com.brilelor.androidbase.helper.longOrZero
import com.brilelor.androidbase.helper.orFalse
import ui.event.UiEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import payments.response.ResponsePaymentAccountEntity
import payments.response.ResponsePendingPaymentSummaryEntity
import result.ApiResult
import app.payment.info.PaymentInfoViewModelState
import communication.ExternalCommunication
import payments.IPendingPaymentsAnalytics
import com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
import com.brilelor.pendingpayments.domain.usecase.GetVirtualPaymentMethodsUseCase
import app.format.formatDuration
import app.format.toErrorMessage

class PaymentInfoViewModel(
    private val getVirtualPaymentMethodsUseCase: GetVirtualPaymentMethodsUseCase,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val getPendingPaymentSummaryUseCase: GetPendingPaymentSummaryUseCase,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val externalCommunication: ExternalCommunication,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes an empty string rather than null, and that empty value is still
     * sent to the use cases.
     */
    private val partnerId: String = savedStateHandle.get<String>("partnerId").orEmpty()

    private val ibPartnerId: String =
        savedStateHandle.get<String>("ib_partner_id").orEmpty()

    /**
     * orderId and orderType only seed the initial state; getPendingPaymentsSummary later reads its
     * defaults from that state.
     */
    private val orderId: String? = savedStateHandle.get<String>("orderId")

    private val orderType: String? = savedStateHandle.get<String>("orderType")

    private val partnerName: String? = savedStateHandle.get<String>("partnerName")

    private val viewModelState = MutableStateFlow(
        PaymentInfoViewModelState(
            clientType = externalCommunication.getSourceCode(),
            orderType = orderType,
            orderId = orderId,
            partnerName = partnerName
        )
    )

    /**
     * Eagerly starts collecting in viewModelScope at once. The initial value is computed from the
     * state at construction, so readers get a UI state before any emission arrives.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * It is created with no replay, so an event emitted while nothing collects is dropped rather
     * than held.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * The three coroutines run concurrently, so their results can land in any order. Each update
     * uses copy on a different field, so no result overwrites another.
     */
    init {
        getPendingPaymentsSummary()
        getPaymentMethods(partnerId)
        getCustomerInfo()
    }

    private fun setPaymentMethodsLoading(isLoading: Boolean) = viewModelState.update {
        it.copy(isAccountDetailsLoading = isLoading)
    }

    private fun setSummaryLoading(isLoading: Boolean) = viewModelState.update {
        it.copy(isSummaryLoading = isLoading)
    }

    /**
     * There is no loading flag for this request. A null body or flag gives false through orFalse.
     */
    private fun getCustomerInfo() =
        viewModelScope.launch {
            when (val result = getCustomerInfoUseCase(partnerId)) {
                is ApiResult.Success -> viewModelState.update {
                    it.copy(
                        showFinancedDcMsg = result.data?.externalLenderSupported.orFalse()
                    )
                }
                is ApiResult.Failure -> emitError(result)
            }
        }

    private fun getPaymentMethods(partnerId: String) {
        viewModelScope.launch {
            setPaymentMethodsLoading(true)
            when (val result = getVirtualPaymentMethodsUseCase(partnerId, "gapl")) {
                is ApiResult.Success -> applyPaymentMethods(result)
                is ApiResult.Failure -> emitError(result)
            }
            // The flag is cleared after either branch, so a failure still ends the loading state.
            setPaymentMethodsLoading(false)
        }
    }

    /**
     * This is public so the screen can request the summary again. The defaults are read from the
     * current state at call time. Arguments passed in are not written back to the state, so a
     * later call without arguments uses the original order values again.
     */
    fun getPendingPaymentsSummary(
        orderId: String? = viewModelState.value.orderId,
        orderType: String? = viewModelState.value.orderType
    ) {
        viewModelScope.launch {
            setSummaryLoading(true)
            // ibPartnerId comes from its own saved argument, separate from partnerId.
            when (val result = getPendingPaymentSummaryUseCase(orderId, orderType, ibPartnerId)) {
                is ApiResult.Success -> applyPendingSummary(result, orderType)
                is ApiResult.Failure -> emitError(result)
            }
            setSummaryLoading(false)
        }
    }

    private suspend fun emitError(result: ApiResult.Failure) {
        _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
    }

    private fun applyPaymentMethods(result: ApiResult.Success<ResponsePaymentAccountEntity?>) =
        viewModelState
            .update {
                it.copy(
                    paymentAccountData = pendingPaymentsViewDataMapper
                        .toPaymentDetails(result.data)
                )
            }

    private fun applyPendingSummary(
        result: ApiResult.Success<ResponsePendingPaymentSummaryEntity?>,
        orderType: String?
    ) {
        // Analytics is sent before the state update, and it receives the raw response rather than
        // the mapped summary.
        trackPendingPaymentsAnalytics(result.data)
        viewModelState.update {
            it.copy(
                pendingPaymentSummary = pendingPaymentsViewDataMapper
                    .buildSummaryResult(result.data, orderType)
            )
        }
    }

    private fun trackPendingPaymentsAnalytics(summary: ResponsePendingPaymentSummaryEntity?) {
        // Nothing is tracked when the summary or its currentOrder is null. The intent count is
        // incremented by one, so openIntentCount 2 is reported as 3, and null is reported as 1.
        summary?.currentOrder?.let { currentOrder ->
            pendingPaymentsAnalytics.landedOnPaymentConfirmationPage(
                currentOrderAmount = currentOrder.amount.orEmpty(),
                openIntentType = currentOrder.orderType.orEmpty(),
                totalPendingAmount = summary.totalPendingAmount.orEmpty(),
                numberOfOpenIntents = summary.openIntentCount.intOrZero() + 1,
                expiryTimeLeft = formatDuration(summary.paymentExpiry.longOrZero()),
                partnerId = partnerId
            )
        }
    }

    // Analytics
    fun trackScreenOpened() = pendingPaymentsAnalytics.clickedOnGotoOrderHistory(partnerId)

    /**
     * Each of these tracking calls only forwards partnerId to the analytics method and changes no
     * state.
     */
    fun trackPaymentSelected() = pendingPaymentsAnalytics.clickedOnGotoSchemeDetails(partnerId)

    fun trackPaymentInfoViewed() = pendingPaymentsAnalytics.clickedOnViewDetails(partnerId)

    /**
     * Only the financed message flag is reset. The customer info is not fetched again, so the
     * message stays hidden until something sets it again.
     */
    fun resetViewModelState() = viewModelState.update { it.copy(showFinancedDcMsg = false) }

}
