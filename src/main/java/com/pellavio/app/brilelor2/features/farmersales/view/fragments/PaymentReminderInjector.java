package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface PaymentReminderInjector {

  /**
   * The component implements this to fill PaymentReminderBottomSheet's injected fields.
   */
  void inject(PaymentReminderBottomSheet paymentReminderBottomSheet);
}
