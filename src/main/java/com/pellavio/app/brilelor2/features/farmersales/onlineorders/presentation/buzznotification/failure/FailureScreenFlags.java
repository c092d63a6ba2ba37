/*
 * The screen is reported as enabled, because isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure;

public abstract class FailureScreenFlags {
  public static boolean isEnabled() {
    return true;
  }
}
