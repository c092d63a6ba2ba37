/*
 * Static setters that each write one injected dependency straight into a field of
 * CreditDetailDialogFragment, so those fields must be visible within this package.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;

import viewholder.ViewHolderFactoryRegistry;

public abstract class CreditDetailDialogFieldInjector {
    public static void setCommunicator(CreditDetailDialogFragment injectee,
                                       LedgerEventHub communicator) {
        injectee.communicator = communicator;
    }

    public static void setProvider(CreditDetailDialogFragment injectee,
                                   ViewHolderFactoryRegistry provider) {
        injectee.provider = provider;
    }
}
