/*
 * Component method that receives a PaymentRZPCallbackFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface PaymentRZPCallbackFragmentInjector {
    void injectSample(PaymentRZPCallbackFragment paymentRZPCallbackFragment);
}
