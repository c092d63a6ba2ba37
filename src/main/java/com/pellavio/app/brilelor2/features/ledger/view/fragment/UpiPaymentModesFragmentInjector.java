/*
 * Declares the method a component implements to inject an UpiPaymentModesFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface UpiPaymentModesFragmentInjector {
    void injectUpiPaymentModesFragment(UpiPaymentModesFragment context);
}
