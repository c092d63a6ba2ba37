/*
 * Declares the method a component implements to inject a LedgerTransactionsFragment's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface LedgerTransactionsFragmentInjector {
    void injectLedgerTransactionsFragment(LedgerTransactionsFragment context);
}
