/*
 * Injector that a fragment component is cast to for injecting a TransactionDetailFragment.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface TransactionDetailFragmentInjector {
  void injectTransactionDetailFragment(TransactionDetailFragment transactionDetailFragment);
}
