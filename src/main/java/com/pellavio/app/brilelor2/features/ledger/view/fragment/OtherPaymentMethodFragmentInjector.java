/*
 * Declares the method a component implements to inject an OtherPaymentMethodFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface OtherPaymentMethodFragmentInjector {
    void injectOtherPaymentMethodFragment(OtherPaymentMethodFragment context);
}
