/*
 * Runs a payment session request through a view model and passes each outcome to subclass hooks. A
 * subclass calls submitPaymentRequest, the view model creates the session, and the collector
 * started in onCreate takes outcomes from createPGSessionFlow and dispatches them to one of the
 * three abstract methods by type.
 */
package com.pellavio.app.brilelor2.features.paymentgateway

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import com.brilelor.pg.presentation.PaymentGatewayViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class PrePaymentActivity : PaymentGatewayActivityBase() {
    private val viewModel: PaymentGatewayViewModel by viewModels()

    fun submitPaymentRequest(paymentRequestType: PaymentRequest) {
        viewModel.createSession(paymentRequestType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // collectLatest cancels a still-running handler when a newer outcome arrives, and
            // collection lasts as long as the activity's lifecycleScope.
            viewModel.createPGSessionFlow.collectLatest {
                when (it) {
                    is PaymentOutcome.OnlineOutcome.OnlineRedirect -> {
                        onPaymentSucceeded(it)
                    }

                    PaymentOutcome.Cancelled -> {
                        onPaymentPending()
                    }

                    PaymentOutcome.Offline -> {
                        onPaymentFailed()
                    }
                }
            }
        }
    }

    abstract fun onPaymentSucceeded(createdPGSessionResultViewData: PaymentOutcome.OnlineOutcome.OnlineRedirect)
    abstract fun onPaymentPending()
    abstract fun onPaymentFailed()
}
