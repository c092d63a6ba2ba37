/*
 * Static setter that stores a StabilityMarker in an OrderPickupOtpFragment's dialogHelper field.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp;

import compose.stability.StabilityMarker;

public abstract class OrderPickupOtpFragmentFieldInjector {
  public static void injectDialogHelper(OrderPickupOtpFragment instance,
      StabilityMarker dialogHelper) {
    // A null instance throws NullPointerException here.
    instance.dialogHelper = dialogHelper;
  }
}
