/*
 * Hard-coded flag whose isEnabled always yields true, with no inputs.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels;

public abstract class FeatureEnabledSeven {
    public static boolean isEnabled() {
        return true;
    }
}
