package com.pellavio.app.brilelor2.features.insurance.viewmodel;

/**
 * Holds one static switch, isEnabled, which always returns true.
 */
public abstract class InsuranceClaimFlags {

    public static boolean isEnabled() {
        return true;
    }
}
