/*
 * Entry point the activity component uses to inject a PaymentInfoActivity instance.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui;

public interface PaymentInfoInjector {
    void inject(PaymentInfoActivity paymentInfoActivity);
}
