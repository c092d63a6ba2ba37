package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface PaymentReminderSuccessInjector {

  /**
   * The component implements this to fill PaymentReminderSuccessBottomSheet's injected fields.
   */
  void inject(PaymentReminderSuccessBottomSheet paymentReminderSuccessBottomSheet);
}
