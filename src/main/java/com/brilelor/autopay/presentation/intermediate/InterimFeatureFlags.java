/*
 * Flag check that takes no inputs and returns true on every call.
 */
package com.brilelor.autopay.presentation.intermediate;

public abstract class InterimFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
