/*
 * Static setters that store the injected analytics and event hub in
 * TransactionsFilterDialogFragment's fields, replacing any earlier value.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

public abstract class TransactionsFilterDialogFieldInjector {
    public static void setAnalytics(TransactionsFilterDialogFragment injectee, LedgerAnalytics analytics) {
        injectee.analytics = analytics;
    }

    public static void setCommunicator(TransactionsFilterDialogFragment injectee, LedgerEventHub communicator) {
        injectee.communicator = communicator;
    }
}
