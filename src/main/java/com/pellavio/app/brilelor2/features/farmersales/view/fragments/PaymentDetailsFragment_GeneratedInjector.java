/*
 * Declares how a component supplies a PaymentDetailsFragment's dependencies.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface PaymentDetailsFragment_GeneratedInjector {
    void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
