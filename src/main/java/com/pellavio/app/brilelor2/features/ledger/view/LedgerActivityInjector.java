/*
 * Declares the one method a component implements to inject a LedgerActivity's fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view;

public interface LedgerActivityInjector {
    void injectLedgerActivity(LedgerActivity context);
}
