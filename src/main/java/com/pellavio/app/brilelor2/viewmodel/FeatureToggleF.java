/*
 * Its static isEnabled returns true unconditionally; there are no fields at all.
 */
package com.pellavio.app.brilelor2.viewmodel;

public abstract class FeatureToggleF {
    public static boolean isEnabled() {
        return true;
    }
}
