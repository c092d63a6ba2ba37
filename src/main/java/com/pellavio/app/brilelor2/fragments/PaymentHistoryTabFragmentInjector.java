/*
 * Component method that receives a PaymentHistoryTabFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface PaymentHistoryTabFragmentInjector {
    void injectSample(PaymentHistoryTabFragment paymentHistoryTab);
}
