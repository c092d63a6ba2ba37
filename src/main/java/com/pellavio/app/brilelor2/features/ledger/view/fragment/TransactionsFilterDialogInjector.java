/*
 * Declares the method a component implements to inject a TransactionsFilterDialogFragment.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface TransactionsFilterDialogInjector {
    void injectTransactionsFilterDialog(TransactionsFilterDialogFragment context);
}
