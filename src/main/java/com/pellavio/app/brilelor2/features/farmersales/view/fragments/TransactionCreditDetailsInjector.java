package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface TransactionCreditDetailsInjector {

  /**
   * The component implements this to fill TransactionCreditDetailsFragment's injected fields.
   */
  void inject(TransactionCreditDetailsFragment transactionCreditDetailsFragment);
}
