/*
 * Assigns a PaymentHistoryTabController directly to PaymentHistoryTabFragment's package-visible
 * controller field, overwriting any earlier value.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.PaymentHistoryTabController;

public abstract class PaymentHistoryTabFragmentFieldInjector {
    public static void injectController(PaymentHistoryTabFragment fragment, PaymentHistoryTabController controller) {
        fragment.controller = controller;
    }
}
