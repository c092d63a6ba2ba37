/*
 * Contract through which the component injects fields into an
 * OrderPickupOtpVerificationSuccessFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success;

public interface OrderPickupOtpVerificationSuccessInjector {
  void inject(OrderPickupOtpVerificationSuccessFragment fragment);
}
