/*
 * Feature switch whose isEnabled always returns true for the KYC list.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist;

public abstract class KycListFeature {
    public static boolean isEnabled() {
        return true;
    }
}
