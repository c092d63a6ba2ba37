/*
 * Component method that receives a PaymentRZPFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface PaymentRZPFragmentInjector {
    void injectSample(PaymentRZPFragment paymentRZPFragment);
}
