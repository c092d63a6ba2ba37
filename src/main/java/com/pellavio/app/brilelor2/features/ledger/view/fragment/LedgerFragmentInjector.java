/*
 * Declares the method a component implements to inject a LedgerFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface LedgerFragmentInjector {
    void injectLedgerFragment(LedgerFragment context);
}
