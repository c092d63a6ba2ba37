/*
 * Contract the generated component fulfils to fill a BankDetailsActivity's dependencies.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

public interface BankDetailsInjector {
  void injectBankDetails(BankDetailsActivity bankDetailsActivity);
}
