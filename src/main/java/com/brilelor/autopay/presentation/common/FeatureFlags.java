/*
 * Flag check that takes no inputs and returns true on every call.
 */
package com.brilelor.autopay.presentation.common;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
