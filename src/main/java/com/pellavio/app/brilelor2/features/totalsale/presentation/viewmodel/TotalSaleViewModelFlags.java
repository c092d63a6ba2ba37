/*
 * Reports the feature flag for this view model as always enabled.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel;

public abstract class TotalSaleViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
