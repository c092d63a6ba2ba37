/*
 * isEnabled always returns true, so the Ckyc verification check never reports off.
 */
package com.brilelor.kyc.feature.ckycverification;

public abstract class CkycVerificationFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
