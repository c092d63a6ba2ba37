/*
 * Declares the method a component implements to inject a CreditFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface CreditFragmentInjector {
    void injectCreditFragment(CreditFragment context);
}
