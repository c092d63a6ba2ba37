/*
 * Contract through which the component injects fields into an OrderPickupOtpFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp;

public interface OrderPickupOtpFragmentInjector {
  void inject(OrderPickupOtpFragment fragment);
}
