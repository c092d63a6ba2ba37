package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.toUnpaidOutstanding
import com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository
import com.pellavio.app.brilelor2.model.ResponseVpaTransaction
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.repository.PaymentRepository
import com.pellavio.app.brilelor2.repository.UserDataRepository
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal

class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val userDataRepository: UserDataRepository,
    private val otherPaymentMethodRepository: OtherPaymentMethodRepository
) : ViewModel() {

    private var isFromOnboarding: Boolean = false
    private var minimumInterest: String? = null

    private val _unpaidOutstandingLiveData: MutableLiveData<UnpaidOutstanding> = MutableLiveData()
    val unpaidOutstandingLiveData: LiveData<UnpaidOutstanding>
        get() = _unpaidOutstandingLiveData

    /**
     * Single-shot event, so a pending OTP response is not replayed to an observer that
     * resubscribes.
     */
    private val _paymentOtpData: SingleLiveEvent<OtpResponse?> = SingleLiveEvent()
    val paymentOtpData: SingleLiveEvent<OtpResponse?>
        get() = _paymentOtpData

    private val _openLenderVAFlow: SingleLiveEvent<Unit> = SingleLiveEvent()
    val openLenderVAFlow: LiveData<Unit>
        get() = _openLenderVAFlow

    private val _showLoader: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _showError: SingleLiveEvent<String> = SingleLiveEvent()
    val showError: LiveData<String>
        get() = _showError

    private val _vpaId: SingleLiveEvent<String?> = SingleLiveEvent()
    val vpaId: LiveData<String?>
        get() = _vpaId

    fun updateUnpaidOutstanding(amount: OutstandingData) {
        _unpaidOutstandingLiveData.postValue(amount.toUnpaidOutstanding())
    }

    private fun setLoading(v: Boolean) {
        _showLoader.postValue(v)
    }

    fun loadCustomerInfo() = callInViewModelScope {
        val info = userDataRepository.getCustomerInfo()
        val paymentsVA = info.second
        // Only this exact value opens the lender virtual-account flow. Any other value posts
        // nothing.
        if (paymentsVA == "LENDER_VIRTUAL_ACCOUNT") {
            _openLenderVAFlow.postValue(Unit)
        }
    }

    fun getMinimumInterest(): String? {
        return minimumInterest
    }

    fun getPaymentOptions(totalAmt: BigDecimal): LiveData<UiState<OrderResponse>> {
        // Uses whatever setFromOnboarding last stored, which defaults to false. It must be called
        // before this to take effect.
        return paymentRepository.createOrder(totalAmt, isFromOnboarding)
    }

    fun fetchPaymentsByQueries(queries: Map<String, String?>): LiveData<UiState<ResponseFetchPending>> {
        return paymentRepository.fetchPayments(queries)
    }

    fun loadVpaId(): Job {

        return viewModelScope.launch {
            setLoading(true)
            when (val result = otherPaymentMethodRepository.getVPAId()) {
                is UiState.Success<ResponseVpaTransaction> -> result.data.data?.virtualAccountUpiId?.let {
                    _vpaId.postValue(it)
                }

                is UiState.Failure -> _showError.postValue(result.errorMessage ?: "")
            }
            // Reached after either branch, so the loader also clears on a success with no UPI id,
            // where nothing is posted to vpaId.
            setLoading(false)
        }
    }

    fun loadOtpAgainstPaymentId(
        paymentId: String, fiscalYear: String
    ) = viewModelScope.launch {

        // Assigned with value rather than posted: viewModelScope runs on the main thread, so
        // observers get the OTP response at once. A null result is still delivered as an event.
        _paymentOtpData.value =
            paymentRepository.getOtpAgainstPaymentId(paymentId, fiscalYear)

    }

    fun setFromOnboarding(isFromOnboarding: Boolean) {
        this.isFromOnboarding = isFromOnboarding
    }

    fun setMinimumInterest(minimumInterest: String?) {
        this.minimumInterest = minimumInterest
    }

    fun logScreenView(screenName: String) {
        paymentRepository.setScreenName(screenName)
    }
}
