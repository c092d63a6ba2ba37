/*
 * Entry point the activity component uses to inject a CustomerOrderIntentsActivity instance.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui;

public interface CustomerOrderIntentsInjector {
    void inject(CustomerOrderIntentsActivity customerOrderIntentsActivity);
}
