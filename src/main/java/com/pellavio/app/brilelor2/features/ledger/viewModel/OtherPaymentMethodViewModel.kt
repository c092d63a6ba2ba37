/*
 * Backs a screen of alternative payment methods. A fetch call launches a coroutine that loads the
 * methods from the repository and posts the UiState result to LiveData for observers. Separately,
 * outstanding-amount data is mapped into an UnpaidOutStanding and published at once on the calling
 * thread. Bank-selection and QR events are forwarded to the ledger analytics. A flag read from
 * saved state tells whether the flow began from pay-now.
 */
package com.pellavio.app.brilelor2.features.ledger.viewModel

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.UnpaidOutStanding
import com.pellavio.app.brilelor2.features.home.presentation.ui.mapToUnpaidOutStanding
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.launch

class OtherPaymentMethodViewModel(
    private val otherPaymentMethodRepository: OtherPaymentMethodRepository,
    savedStateHandle: SavedStateHandle,
    private val libLedgerAnalytics: LedgerAnalyticsImpl
) : ViewModel() {

    private val mutableOtherPaymentsMethodData: MutableLiveData<UiState<*>> = MutableLiveData()
    val otherPaymentsMethodData: MutableLiveData<UiState<*>> = mutableOtherPaymentsMethodData

    var qrScanBitmap: Bitmap? = null
    private val mutableUnpaidOutstandingLiveData: MutableLiveData<UnpaidOutStanding> = MutableLiveData()
    val unpaidOutstandingLiveData: LiveData<UnpaidOutStanding> = mutableUnpaidOutstandingLiveData

    /**
     * Evaluated once, on first access, from the from_pay_now saved-state entry, then cached for
     * the ViewModel's lifetime.
     */
    val fromPayNow: Boolean by lazy {
        savedStateHandle.get<Boolean>("from_pay_now").booleanOrFalse()
    }

    private fun loadOtherPaymentsMethod() {
        viewModelScope.launch {
            // postValue lets the result be set from inside the coroutine; if two results are
            // posted before the main thread runs, observers only see the later one.
            mutableOtherPaymentsMethodData.postValue(otherPaymentMethodRepository.getOtherPaymentsMethod())
        }
    }

    /**
     * Each call starts a new load, so repeated calls can overlap and the last one to finish
     * decides what observers see.
     */
    fun fetchOtherPaymentsMethod() {
        loadOtherPaymentsMethod()
    }

    fun trackBankSelection(bankName: String, is_default: Boolean, properties: Bundle?) {
        libLedgerAnalytics.trackVirtualAccount(bankName,is_default,properties)
    }

    /**
     * The opt-in flag is reported through the QR-download tracking call.
     */
    fun setAnalyticsOptIn(isOptedIn: Boolean) {
        libLedgerAnalytics.trackQrDownloaded(isOptedIn)
    }

    fun updateUnpaidOutstanding(amount: OutstandingData) {
        // Assigning value directly requires the main thread, and observers get the mapped result
        // before this returns.
        mutableUnpaidOutstandingLiveData.value = mapToUnpaidOutStanding(amount)
    }
}
