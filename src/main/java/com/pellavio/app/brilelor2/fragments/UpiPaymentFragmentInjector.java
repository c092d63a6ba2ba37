/*
 * Component method that receives an UpiPaymentFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface UpiPaymentFragmentInjector {
    void injectSample(UpiPaymentFragment upiPaymentFragment);
}
