/*
 * Entry point the activity component uses to inject an AllocateOrdersPaymentActivity instance.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui;

public interface AllocateOrdersPaymentInjector {
    void inject(AllocateOrdersPaymentActivity allocateOrdersPaymentActivity);
}
