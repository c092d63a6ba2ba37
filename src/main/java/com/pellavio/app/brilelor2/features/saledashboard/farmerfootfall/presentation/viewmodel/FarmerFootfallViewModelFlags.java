/*
 * Reports the feature flag for this view model as always enabled.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel;

public abstract class FarmerFootfallViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
