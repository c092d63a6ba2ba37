/*
 * Declares the method a component implements to inject an OutstandingDetailDialogFragment's
 * fields.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

public interface OutstandingDetailDialogInjector {
    void injectOutstandingDetailDialogFragment(OutstandingDetailDialogFragment context);
}
