/*
 * Contract through which the component injects fields into a BuzzOrderPaymentActivity.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment;

public interface BuzzOrderPaymentInjector {
  void inject(BuzzOrderPaymentActivity activity);
}
