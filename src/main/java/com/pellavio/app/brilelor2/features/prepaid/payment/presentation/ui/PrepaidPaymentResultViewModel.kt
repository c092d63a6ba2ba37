/*
 * Builds the payment result screen state from saved state values and exposes it as a read-only
 * StateFlow. Because init runs inside the constructor, Idle is already replaced by Result before
 * any caller holds a reference to uiState.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.util.BrilelorNavigator

class PrepaidPaymentResultViewModel(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val _uiStateFlow = MutableStateFlow<PaymentResultState>(PaymentResultState.Idle)
    val uiState: StateFlow<PaymentResultState> = _uiStateFlow

    init {
        // A missing key falls back to an empty string, so Result is still emitted when no
        // arguments are passed.
        val amount = savedStateHandle.get<String>(PrepaidPaymentResultActivity.keyAmount) ?: ""
        val orderId = savedStateHandle.get<String>(PrepaidPaymentResultActivity.keyOrderId) ?: ""
        val orderStatus = savedStateHandle.get<String>(PrepaidPaymentResultActivity.keyOrderStatus) ?: ""
        _uiStateFlow.value = PaymentResultState.Result(
            PaymentResult(
                amount,
                BrilelorNavigator.formatRupeeAmount(amount).orEmpty(),
                orderStatus,
                orderId
            )
        )

    }
}
