/*
 * Component contract that PaymentGatewayBaseActivity.inject casts to, in order to populate the
 * activity.
 */
package com.brilelor.pg.presentation;

public interface PaymentGatewayInjector {
    void inject(PaymentGatewayActivity paymentGatewayActivity);
}
