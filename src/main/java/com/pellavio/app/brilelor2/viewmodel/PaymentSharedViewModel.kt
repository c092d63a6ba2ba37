/*
 * Relays loader visibility and payment results between screens that share this view model, each
 * through a SharedFlow fed by a coroutine in viewModelScope so callers need not suspend.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentSharedViewModel : ViewModel() {
    /**
     * No replay is set, so a value emitted before a collector subscribes is lost.
     */
    private val _showLoader = MutableSharedFlow<Boolean>()
    val showLoader:Flow<Boolean> = _showLoader

    private val _paymentStateFlow = MutableSharedFlow<ResultState>()
    val paymentStateFlow:Flow<ResultState> = _paymentStateFlow


    private val _startRazorPay = MutableSharedFlow<Any>()
    val startRazorPay: Flow<Any> = _startRazorPay



    fun updateLoaderState(show : Boolean){
        viewModelScope.launch {
            _showLoader.emit(show)
        }
    }


    fun updatePaymentState(paymentState : ResultState){
        viewModelScope.launch {
            _paymentStateFlow.emit(paymentState)
        }
    }

}
