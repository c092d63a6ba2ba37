/*
 * Static setters used to inject LedgerTransactionsFragment, each assigning one dependency to a
 * package-visible field: analytics, a calendar dialog helper, the event hub, the view holder
 * registry and the view data.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import credit.InvoiceStateHolder;

import viewholder.ViewHolderFactoryRegistry;

public abstract class LedgerTransactionsFragmentFieldInjector {
    public static void setAnalytics(LedgerTransactionsFragment injectee, LedgerAnalytics analytics) {
        injectee.analytics = analytics;
    }

    /**
     * CalendarDialogHelper is used without an import, so it belongs to this same package.
     */
    public static void setCalendarDialogHelper(LedgerTransactionsFragment injectee,
                                               CalendarDialogHelper calendarDialogHelper) {
        injectee.calendarDialogHelper = calendarDialogHelper;
    }

    public static void setCommunicator(LedgerTransactionsFragment injectee,
                                       LedgerEventHub communicator) {
        injectee.communicator = communicator;
    }

    public static void setProvider(LedgerTransactionsFragment injectee,
                                   ViewHolderFactoryRegistry provider) {
        injectee.provider = provider;
    }

    /**
     * The view data here is an InvoiceStateHolder, the same type that LedgerFragment receives.
     */
    public static void setViewData(LedgerTransactionsFragment injectee, InvoiceStateHolder viewData) {
        injectee.viewData = viewData;
    }
}
