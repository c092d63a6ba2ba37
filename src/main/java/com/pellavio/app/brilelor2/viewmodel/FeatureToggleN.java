/*
 * Its static isEnabled has no branches and always returns true to callers.
 */
package com.pellavio.app.brilelor2.viewmodel;

public abstract class FeatureToggleN {
    public static boolean isEnabled() {
        return true;
    }
}
