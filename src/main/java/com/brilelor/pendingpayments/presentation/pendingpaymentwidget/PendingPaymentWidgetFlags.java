/*
 * Feature switch for the pending payment widget: isEnabled always returns true.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget;

public abstract class PendingPaymentWidgetFlags {
    public static boolean isEnabled() {
        return true;
    }
}
