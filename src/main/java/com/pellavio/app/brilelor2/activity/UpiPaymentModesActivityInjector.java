/*
 * Declares the method that UpiPaymentModesBaseActivity.inject() calls after casting the component.
 */
package com.pellavio.app.brilelor2.activity;

public interface UpiPaymentModesActivityInjector {
  void injectUpiPaymentModesActivity(UpiPaymentModesActivity upiPaymentModesActivity);
}
