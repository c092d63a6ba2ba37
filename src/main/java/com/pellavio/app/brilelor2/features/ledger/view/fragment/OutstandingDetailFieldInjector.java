/*
 * A single static setter that stores the injected view holder registry in
 * OutstandingDetailDialogFragment's provider field.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import viewholder.ViewHolderFactoryRegistry;

public abstract class OutstandingDetailFieldInjector {
    public static void setProvider(OutstandingDetailDialogFragment injectee,
                                   ViewHolderFactoryRegistry provider) {
        injectee.provider = provider;
    }
}
