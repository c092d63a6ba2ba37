/*
 * Feature switch whose isEnabled always returns true, so any guarded code always runs.
 */
package com.solrotec.presentation.garvidor;

public abstract class FeatureToggle {
    public static final boolean isEnabled() {
        return true;
    }
}
