/*
 * View model holding a shared flow for payment events with no replay and no extra buffer: each
 * emit suspends until every subscriber receives the value, and values emitted with no subscriber
 * are dropped.
 */
package com.solrotec.presentation.garvidor;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PaymentEventViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableSharedFlow _rzpPaymentEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

}
