/*
 * isEnabled always returns true, and it reads no runtime state.
 */
package com.brilelor.kyc.feature.captureimage;

public abstract class CaptureImageFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
