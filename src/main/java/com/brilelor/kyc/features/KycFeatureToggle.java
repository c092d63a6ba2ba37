/*
 * isEnabled returns the constant true, and nothing in it can switch the check off.
 */
package com.brilelor.kyc.features;

public abstract class KycFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
