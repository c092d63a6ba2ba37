/*
 * Static setters that assign injected dependencies to LedgerFragment's fields, one field per
 * setter, with no checks on the value.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import credit.InvoiceStateHolder;

public abstract class LedgerFragmentFieldInjector {
    public static void setAnalytics(LedgerFragment injectee, LedgerAnalytics analytics) {
        injectee.analytics = analytics;
    }

    public static void setCommunicator(LedgerFragment injectee, LedgerEventHub communicator) {
        injectee.communicator = communicator;
    }

    /**
     * The ledger view data is an InvoiceStateHolder and is stored exactly as given.
     */
    public static void setLedgerViewData(LedgerFragment injectee, InvoiceStateHolder ledgerViewData) {
        injectee.ledgerViewData = ledgerViewData;
    }
}
