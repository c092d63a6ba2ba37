package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.PaymentHistoryController;

/**
 * Static helper that assigns the given PaymentHistoryController to the target fragment's analytics
 * field; it keeps no state of its own.
 */
public abstract class PaymentHistoryFragmentInjector {
    public static void injectAnalytics(PaymentHistoryFragment target, PaymentHistoryController controller) {
        target.analytics = controller;
    }
}
