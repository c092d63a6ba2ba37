/*
 * Reports this flag as switched on: isEnabled() returns true on every call and reads no state.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel;

public abstract class FarmerSalesFlagB {
  public static boolean isEnabled() {
    return true;
  }
}
