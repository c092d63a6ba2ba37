/*
 * Assigns the analytics dependency to the ipgAnalytics field of a CancelPaymentDialogFragment, so
 * that field must not be private.
 */
package com.brilelor.pg.presentation;

import com.brilelor.pg.analytics.IPGAnalytics;

public abstract class CancelPaymentAnalyticsInjector {

    public static void injectAnalytics(
            CancelPaymentDialogFragment dialog,
            IPGAnalytics ipgAnalytics
    ) {
        dialog.ipgAnalytics = ipgAnalytics;
    }
}
