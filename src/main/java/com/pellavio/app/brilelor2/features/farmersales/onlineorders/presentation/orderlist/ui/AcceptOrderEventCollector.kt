/*
 * Maps each accept-order UI event to one of the callbacks passed in at construction, so an
 * instance can be handed straight to a flow's collect call. emit forwards every value to
 * onAcceptEvent, and the class keeps no state of its own, so the callbacks run in the same order
 * the flow emits events.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderUiEvents
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles accept/reject order events:
 * - OnOrderRejected -> exit()
 * - OnOrderPaymentFailed -> navigateToFailureScreen(null, true)
 * - OnOrderAccepted -> navigateToSuccessScreen(events.soCreated)
 * - OnAcceptOrderError -> navigateToFailureScreen(events.msg, false)
 * - OnStartPaymentFlow -> startPaymentFlow(events.payableAmount)
 * - ShowBottomSheet -> openBottomSheet()
 */
class AcceptOrderEventCollector(
    private val exit: () -> Unit,
    private val navigateToFailureScreen: (String?, Boolean) -> Unit,
    private val navigateToSuccessScreen: (Boolean) -> Unit,
    private val startPaymentFlow: (Any) -> Unit,
    private val openBottomSheet: () -> Unit
) : FlowCollector<AcceptOrderUiEvents> {

    /**
     * Runs on the collecting coroutine, once per emitted event.
     */
    override suspend fun emit(value: AcceptOrderUiEvents) {
        onAcceptEvent(value)
    }

    /**
     * Both failure cases reach the same callback: a payment failure passes a null message with
     * true, while an accept error passes its msg with false.
     */
    suspend fun onAcceptEvent(events: AcceptOrderUiEvents) {
        when (events) {
            is AcceptOrderUiEvents.OnOrderRejected -> exit()
            is AcceptOrderUiEvents.OnOrderPaymentFailed -> navigateToFailureScreen(null, true)
            is AcceptOrderUiEvents.OnOrderAccepted -> navigateToSuccessScreen(events.soCreated)
            is AcceptOrderUiEvents.OnAcceptOrderError -> navigateToFailureScreen(events.msg, false)
            is AcceptOrderUiEvents.OnStartPaymentFlow -> startPaymentFlow(events.payableAmount)
            is AcceptOrderUiEvents.ShowBottomSheet -> openBottomSheet()
        }
    }
}
