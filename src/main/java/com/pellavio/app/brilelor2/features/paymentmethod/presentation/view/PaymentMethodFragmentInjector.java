/*
 * Contract the Hilt fragment base casts its component to for injection.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.view;

public interface PaymentMethodFragmentInjector {
    void injectFragment(PaymentMethodSdFragment fragment);
}
