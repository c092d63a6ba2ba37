/*
 * Feature switch for PaymentInfo; isEnabled always returns true.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo;

public abstract class PaymentInfoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
