/*
 * The screen is reported as enabled, because isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails;

public abstract class OrderDetailsScreenFlags {
  public static boolean isEnabled() {
    return true;
  }
}
