/*
 * Feature switch for CustomerOrderIntents; isEnabled always returns true.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents;

public abstract class CustomerOrderIntentsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
