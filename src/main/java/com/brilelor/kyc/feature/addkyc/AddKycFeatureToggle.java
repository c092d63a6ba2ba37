/*
 * isEnabled always returns true, so the AddKyc feature never reports off.
 */
package com.brilelor.kyc.feature.addkyc;

public abstract class AddKycFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
