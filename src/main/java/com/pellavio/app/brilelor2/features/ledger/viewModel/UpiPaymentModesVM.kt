/*
 * Drives a UPI payment flow. On creation it fetches a VPA transaction and stores its ids both in
 * the VPA LiveData and in plain properties, while the amount and UPI id come from saved state.
 * Submitting an update sets a loading flag in a private state flow, which is mapped into the
 * public UI state. The returned status, or null on failure, is then emitted to a one-shot flow.
 * Choosing a PSP app and reporting payment results are sent to analytics.
 */
package com.pellavio.app.brilelor2.features.ledger.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.features.ledger.model.VpaUiState
import com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository
import com.pellavio.app.brilelor2.features.ledger.view.compose.states.UpiPaymentModesUiState
import com.pellavio.app.brilelor2.features.ledger.view.compose.states.UpiPaymentModesVMState
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VpaTransactionBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpiPaymentModesVM(
    private val otherPaymentMethodRepository: OtherPaymentMethodRepository,
    private val analytics: LedgerAnalytics,
    private val libLedgerAnalytics: LedgerAnalyticsImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the amount key is absent from saved state; it is copied into the initial state as
     * totalAmount.
     */
    val amount: Float? = savedStateHandle.get<Float>("amount")
    private val vpaAddress: String? = savedStateHandle.get<String>("vpaAddress")

    private val viewModelState = MutableStateFlow(
        UpiPaymentModesVMState(
            totalAmount = amount,
        )
    )
    /**
     * Seeded with the current state already mapped, so collectors get a value at once;
     * WhileSubscribed stops the mapping as soon as no collector remains.
     */
    val uiState: StateFlow<UpiPaymentModesUiState> = viewModelState.map { it.toUiState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        viewModelState.value.toUiState()
    )

    private val mutableVpaUiState: MutableLiveData<VpaUiState> =
        MutableLiveData(VpaUiState(upiId = vpaAddress))
    val vpaUiState: LiveData<VpaUiState> = mutableVpaUiState

    /**
     * With no replay, a status emitted while nothing collects is dropped; while collectors exist,
     * emit waits until they receive it.
     */
    private val mutableVpaSuccessful: MutableSharedFlow<String?> = MutableSharedFlow()
    val isVpaSuccessful: Flow<String?> = mutableVpaSuccessful

    var pspApp: String = ""
        set(value) {
            field = value
            // pspApp is read after field is assigned, so the event carries the new value; every
            // assignment is tracked, even a repeat of the same app.
            analytics.trackPaymentMode("Ledger", pspApp)
        }
    var transactionId = ""
    var transactionRefId = ""
    var meta = ""

    init {
        // Runs after the property initialisers above, so mutableVpaUiState already exists when the
        // result arrives; the ids are requested once per instance.
        loadVpaTransactions()
    }

    private fun updateLoadingState(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    private fun loadVpaTransactions() = viewModelScope.launch {
        // Any result other than Success is ignored, leaving the ids unset.
        when (val result = otherPaymentMethodRepository.getVpaTransactions()) {
            is UiState.Success -> {
                val data = result.data.data
                // copy keeps the upiId taken from saved state; the ids may be null here, while the
                // plain properties below turn null into empty strings.
                mutableVpaUiState.value = mutableVpaUiState.value?.copy(
                    transactionId = data.transactionId,
                    transactionRefId = data.transactionRefId,
                )

                transactionId = data.transactionId.orEmpty()
                transactionRefId = data.transactionRefId.orEmpty()
            }

            else -> {}
        }
    }

    fun onPaymentStatus(screenType: String) {
        libLedgerAnalytics.onPaymentStatus(screenType)
    }
    fun updateVpaTransaction(vpaTransactionBody: VpaTransactionBody) =
        viewModelScope.launch {
            updateLoadingState(true)
            when (val result = otherPaymentMethodRepository.updateVpaTransaction(vpaTransactionBody)) {
                is UiState.Success -> {
                    // A success with no data or no status emits null, just like a failure.
                    mutableVpaSuccessful.emit(result.data?.data?.status)
                }

                else -> {
                    mutableVpaSuccessful.emit(null)
                }
            }

            // Loading is cleared only after emit returns, which may wait on collectors of the
            // status flow.
            updateLoadingState(false)
        }

    fun trackPayment(
        screenName: String, paymentAmt: String, paymentMode: String,
        paymentStatus: String, meta: String
    ) {
        // The meta argument is forwarded here, not the meta property.
        analytics.trackPaymentResult(
            screenName, paymentAmt, paymentMode,
            paymentStatus, meta
        )
    }
}
