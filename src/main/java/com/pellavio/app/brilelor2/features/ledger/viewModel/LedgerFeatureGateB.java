/*
 * Reports the B ledger gate as on: isEnabled always returns true, with no state.
 */
package com.pellavio.app.brilelor2.features.ledger.viewModel;

public abstract class LedgerFeatureGateB {

    public static boolean isEnabled() {
        return true;
    }
}
