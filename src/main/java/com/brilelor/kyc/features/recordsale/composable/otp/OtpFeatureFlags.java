/*
 * Hard-wired toggle: isEnabled returns true every time it is called.
 */
package com.brilelor.kyc.features.recordsale.composable.otp;

public abstract class OtpFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
