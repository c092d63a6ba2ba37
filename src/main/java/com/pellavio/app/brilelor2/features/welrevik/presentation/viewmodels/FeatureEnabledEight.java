/*
 * Hard-wired flag: isEnabled always returns true, with no condition.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels;

public abstract class FeatureEnabledEight {
    public static boolean isEnabled() {
        return true;
    }
}
