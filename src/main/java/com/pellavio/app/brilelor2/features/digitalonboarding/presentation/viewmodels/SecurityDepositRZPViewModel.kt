/*
 * Starts a Razorpay security-deposit payment and reports its result to analytics. onStartPayment
 * records analytics, raises the loading flag in viewModelState and asks GetOrderIdUseCase for an
 * order. On success, savePaymentAndOpen stores the transaction id and amount in AppPreferences and
 * emits a RazorPayViewData with a configured Checkout on openRazorPay. On failure, the result goes
 * out through apiExceptionEvent. The screen collects openRazorPay to launch checkout and reports
 * the outcome through trackPaymentResult, which only records analytics.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OrderIdEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetOrderIdUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.RazorPayViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.SecurityDepositUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.SecurityDepositViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.razorpay.Checkout
import result.ApiResult
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SecurityDepositRZPViewModel constructor(
    private val getOrderIdUseCase: GetOrderIdUseCase,
    private val appPreferences: AppPreferences,
    private val brilelorFirebaseUtils: UserSessionContract,
    private val onBoardingAnalytics: DigitalOnboardingAnalysis,
) : ViewModel() {

    /**
     * A MutableSharedFlow built with no replay keeps no value, so an emission made while nothing
     * collects is lost rather than delivered later.
     */
    private val _openRazorPay = MutableSharedFlow<RazorPayViewData>()
    val openRazorPay = _openRazorPay.asSharedFlow()

    private val viewModelState = MutableStateFlow(SecurityDepositViewModelState())

    private val uiState: StateFlow<SecurityDepositUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    private val _apiExceptionEvent = MutableSharedFlow<ApiResult.Failure>()
    val apiExceptionEvent: SharedFlow<ApiResult.Failure>
        get() = _apiExceptionEvent

    /**
     * amount is in major currency units; ticketId is passed to the use case along with the fixed
     * "ONB" value.
     */
    fun onStartPayment(amount: Double, ticketId: String) {
        callInViewModelScope {
            onBoardingAnalytics.onSecurityPaymentInitiated("Razorpay")
            setLoadingState(true)
            // order amount is requested in the smallest currency unit
            when (val response =
                getOrderIdUseCase(amount * 100, ticketId, "ONB")) {
                is ApiResult.Success -> {
                    // The Float amount is used for both the stored preference and the checkout
                    // data, so an amount of 500.0 requests an order for 50000.0 but stores 500.0f.
                    savePaymentAndOpen(response.data, amount.toFloat())
                }

                is ApiResult.Failure -> {
                    emitApiFailure(response)
                }
            }
            // This runs after either branch; savePaymentAndOpen hands its emission to a separate
            // callInViewModelScope block and does not return it here.
            setLoadingState(false)
        }
    }

    private suspend fun emitApiFailure(result: ApiResult.Failure) {
        AppUtils.emitFailure(result, _apiExceptionEvent)
    }

    /**
     * When orderIdEntity is null, nothing is written and nothing is emitted, so the screen gets
     * neither a checkout nor a failure event.
     */
    private fun savePaymentAndOpen(orderIdEntity: OrderIdEntity?, amount: Float) {
        orderIdEntity?.let {
            // Both preference values are written before the checkout data is emitted.
            appPreferences.putValue("TransactionId", orderIdEntity.transactionId)
            appPreferences.putValue("TransactionAmount", amount)
            callInViewModelScope {
                orderIdEntity.acquirerOrderId.let {
                    _openRazorPay.emit(
                        RazorPayViewData(
                            acquirerOrderId = it,
                            checkout = Checkout().apply {
                                setKeyID(BrilelorFirebaseUtils.getRazorpayKeyId())
                                setImage(MipmapResources.app_logo)
                            },
                            amount = amount,
                        )
                    )
                }
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * true maps to "Successful" and false to "Failure"; no view-model state changes.
     */
    fun trackPaymentResult(paymentSuccess: Boolean) {
        val status = if (paymentSuccess) "Successful" else "Failure"
        onBoardingAnalytics.onSecurityPaymentStatus(status)
    }
}
