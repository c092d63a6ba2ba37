/*
 * Feature switch whose isEnabled always returns true, so any guarded code always runs.
 */
package com.solrotec.presentation.garvidor;

public abstract class FeatureToggleStub {
    public static boolean isEnabled() {
        return true;
    }
}
