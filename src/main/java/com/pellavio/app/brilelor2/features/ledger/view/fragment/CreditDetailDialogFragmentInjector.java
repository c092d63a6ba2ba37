/*
 * Declares the method a component implements to inject a CreditDetailDialogFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface CreditDetailDialogFragmentInjector {
    void injectCreditDetailDialogFragment(CreditDetailDialogFragment context);
}
