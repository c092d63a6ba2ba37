/*
 * Static setters that each assign one injected dependency to a CreditFragment field: analytics,
 * the event hub, the view holder registry and the view model.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import credit.CreditStateViewModel;

import viewholder.ViewHolderFactoryRegistry;

public abstract class CreditFragmentFieldInjector {
    public static void setAnalytics(CreditFragment injectee, LedgerAnalytics analytics) {
        injectee.analytics = analytics;
    }

    public static void setCommunicator(CreditFragment injectee, LedgerEventHub communicator) {
        injectee.communicator = communicator;
    }

    public static void setProvider(CreditFragment injectee, ViewHolderFactoryRegistry provider) {
        injectee.provider = provider;
    }

    /**
     * The view model is handed over as a plain field assignment, with no ViewModelProvider lookup
     * in this class.
     */
    public static void setViewData(CreditFragment injectee, CreditStateViewModel viewData) {
        injectee.viewData = viewData;
    }
}
