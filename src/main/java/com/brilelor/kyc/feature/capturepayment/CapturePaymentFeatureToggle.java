/*
 * isEnabled always returns true, with no state or configuration read.
 */
package com.brilelor.kyc.feature.capturepayment;

public abstract class CapturePaymentFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
