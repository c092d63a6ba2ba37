/*
 * Reports the payment method ViewModel as enabled; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel;

public abstract class PaymentMethodViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
