/*
 * The screen is reported as enabled, because isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems;

public abstract class OrderItemsScreenFlags {
  public static boolean isEnabled() {
    return true;
  }
}
