/*
 * Component contract that VirtualAccountOptionsBaseActivity.inject casts to, in order to populate
 * its activity.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui;

public interface VirtualAccountOptionsInjector {
    void inject(VirtualAccountOptionsActivity activity);
}
