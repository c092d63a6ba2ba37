/*
 * A base payment-gateway fragment that, once its view exists, listens to two flows on an
 * activity-scoped PaymentSharedViewModel. Payment requests from startRazorPay are routed by type,
 * and outstanding requests are handed to the fragment itself when a subclass implements
 * ListenerRegistry. Payment results from paymentStateFlow are collected only while the view is at
 * least STARTED. Each result first sets a request identifier through RequestHeaders and then goes
 * to handlePaymentState, which branches on the result kind and its entity type.
 */
package com.pellavio.app.brilelor2.features.paymentgateway

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.pg.domain.PGConstants
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listeners.ListenerRegistry
import app.payment.PaymentRequest
import app.payment.ResultState
import app.util.RequestHeaders

abstract class BasePGFragment:PaymentGatewayFragmentBase() {

    /**
     * This is scoped to the host activity, so every fragment in that activity sees the same
     * instance and the same flows.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePaymentState()

        // This uses the view's lifecycleScope, so the collection lasts only while the fragment's
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier request if a newer one arrives
            // before that handling finishes.
            paymentSharedViewModel.startRazorPay.collectLatest {
                // The as? cast yields null when the subclass does not implement ListenerRegistry,
                // and in that case the OutStanding request is dropped without an error.
                when (it) {
                    is PaymentRequest.OutStanding -> (this@BasePGFragment as? ListenerRegistry)?.addListener(it)

                    is PaymentRequest.Booking -> {}
                    is PaymentRequest.SecurityDeposit -> {}
                    is PaymentRequest.Repayment -> {}
                }
            }
        }
    }


    private fun observePaymentState() {
        /*
            This code will only run when ui is active, hence either in resumed or paused fragment state
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view lifecycle falls below STARTED and is
            // relaunched when it returns, so requireContext below runs only while the fragment is
            // attached.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentSharedViewModel.paymentStateFlow
                    .collect { state ->
                        RequestHeaders.applyRequestIdentifier(
                            requireContext(), requestIdentifier = when (state) {
                                is ResultState.Failed -> "Payment failed"
                                is ResultState.Pending -> "Payment Pending"
                                is ResultState.Success -> "Payment success"
                            }
                        )

                        handlePaymentState(state)
                    }
            }
        }
    }

    /**
     * This branches first on the result kind and then on the entity type carried in result.result;
     * entity types outside the five PGConstants values fall to the else branch.
     */
    private fun handlePaymentState(result: ResultState) {
        when (result) {
            is ResultState.Success -> {
                val entityType = result.result.entityType
                when (entityType) {
                    PGConstants.EntityType.OUTSTANDING -> {}
                    PGConstants.EntityType.SECURITY_DEPOSIT -> {}
                    PGConstants.EntityType.PG_REPAYMENT -> {}
                    PGConstants.EntityType.ORDER -> {}
                    PGConstants.EntityType.ABS_BOOKING -> {}
                    else -> {}
                }
            }

            is ResultState.Failed -> {
                val entityType = result.result.entityType
                when (entityType) {
                    PGConstants.EntityType.OUTSTANDING -> {}
                    PGConstants.EntityType.SECURITY_DEPOSIT -> {}
                    PGConstants.EntityType.PG_REPAYMENT -> {}
                    PGConstants.EntityType.ORDER -> {}
                    PGConstants.EntityType.ABS_BOOKING -> {}
                    else -> {}
                }
            }

            is ResultState.Pending -> {
                val entityType = result.result.entityType
                when (entityType) {
                    PGConstants.EntityType.OUTSTANDING -> {}
                    PGConstants.EntityType.SECURITY_DEPOSIT -> {}
                    PGConstants.EntityType.PG_REPAYMENT -> {}
                    PGConstants.EntityType.ORDER -> {}
                    PGConstants.EntityType.ABS_BOOKING -> {}
                    else -> {}
                }
            }
        }
    }
}
