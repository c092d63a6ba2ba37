/*
 * Contract for a component that injects dependencies into a PaymentRZPActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface PaymentRZPActivityInjector {
   void inject(PaymentRZPActivity activity);
}
