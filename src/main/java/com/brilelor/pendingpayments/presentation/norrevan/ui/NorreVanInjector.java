/*
 * Entry point the activity component uses to inject a NorreVanActivity instance.
 */
package com.brilelor.pendingpayments.presentation.norrevan.ui;

public interface NorreVanInjector {
    void inject(NorreVanActivity norreVanActivity);
}
