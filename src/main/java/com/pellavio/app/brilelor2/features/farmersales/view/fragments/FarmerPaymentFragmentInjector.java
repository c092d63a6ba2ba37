/*
 * Single hook a component implements to fill FarmerPaymentFragment fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerPaymentFragmentInjector {
    void injectFarmerPayment(FarmerPaymentFragment instance);
}
