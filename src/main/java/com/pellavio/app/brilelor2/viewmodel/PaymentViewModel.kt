/*
 * Holds the payment screen's state and forwards its requests to the payment, user-data and
 * other-payment-method repositories, exposing results as LiveData for the UI to observe. Two plain
 * fields carry settings between calls: the onboarding flag is read by getPaymentOptions, so
 * setFromOnboarding must be called before it, and the minimum interest is kept only to be read
 * back. loadVpaId wraps its lookup in loader on/off posts and turns a failure into an error
 * message. Customer info only ever produces a signal, and only for the lender virtual account
 * case.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.UnpaidOutStanding
import com.pellavio.app.brilelor2.features.home.presentation.ui.mapToUnpaidOutStanding
import com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.PaymentOtp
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

    /**
     * Stays false until setFromOnboarding is called, so an order created before that is sent as
     * not from onboarding.
     */
    private var isFromOnboarding: Boolean = false
    /**
     * Null until setMinimumInterest is called; nothing in this class reads it except the getter.
     */
    private var minimumInterest: String? = null

    private val _unpaidOutstandingLiveData: MutableLiveData<UnpaidOutStanding> = MutableLiveData()
    val unpaidOutstandingLiveData: LiveData<UnpaidOutStanding>
        get() = _unpaidOutstandingLiveData

    private val _paymentOtpData: SingleLiveEvent<UiState<PaymentOtp>?> = SingleLiveEvent()
    val paymentOtpData: SingleLiveEvent<UiState<PaymentOtp>?>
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
        _unpaidOutstandingLiveData.postValue(mapToUnpaidOutStanding(amount))
    }

    private fun setLoading(v: Boolean) {
        _showLoader.postValue(v)
    }

    fun loadCustomerInfo() = callInViewModelScope {
        val info = userDataRepository.getCustomerInfo()
        val paymentsVA = info.first
        // Only this exact text opens the lender flow; any other value, including null, posts
        // nothing, so observers see no event at all.
        if (paymentsVA == "LENDER_VIRTUAL_ACCOUNT") {
            _openLenderVAFlow.postValue(Unit)
        }
    }

    fun getMinimumInterest(): String? {
        return minimumInterest
    }

    fun getPaymentOptions(totalAmt: BigDecimal): LiveData<BaseResponse> {
        return paymentRepository.createOrder(totalAmt, isFromOnboarding)
    }

    /**
     * The query values (status, offset, limit, dates, partner id) go out as their text.
     */
    fun fetchPaymentsByQueries(queries: Map<String, Any?>): LiveData<BaseResponse> {
        // Null values stay null rather than becoming the text "null"; for example, offset 20 is
        // sent as "20". The map is copied into a HashMap with nullable keys.
        return paymentRepository.fetchPayments(HashMap<String?, String?>(queries.mapValues { it.value?.toString() }))
    }

    fun loadVpaId(): Job {

        return viewModelScope.launch {
            // The loader is switched on here and off at the end of the same coroutine, so it is
            // hidden after success, failure or the Loading case alike.
            setLoading(true)
            when (val result = otherPaymentMethodRepository.getVPAId()) {
                is UiState.Success -> (result.data as ResponseVpaTransaction).data?.virtualAccountUpiId?.let {
                    _vpaId.postValue(it)
                }

                is UiState.Failure -> _showError.postValue(result.errorMessage ?: "")
                is UiState.Loading -> {}
            }
            setLoading(false)
        }
    }

    fun loadOtpAgainstPaymentId(
        paymentId: String?, fiscalYear: String?
    ) = viewModelScope.launch {

        // Assigns value directly instead of posting, which works because viewModelScope runs on
        // the main dispatcher.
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
