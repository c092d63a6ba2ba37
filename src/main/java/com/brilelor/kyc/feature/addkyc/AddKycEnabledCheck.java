/*
 * isEnabled returns the constant true, like AddKycFeatureToggle beside it.
 */
package com.brilelor.kyc.feature.addkyc;

public abstract class AddKycEnabledCheck {
  public static boolean isEnabled() {
    return true;
  }
}
