/*
 * Component contract that HiltPaymentHistoryFragment casts to when injecting a
 * PaymentHistoryFragment.
 */
package com.pellavio.app.brilelor2.fragments;

public interface PaymentHistoryFragmentEntryPoint {
    void injectPaymentHistoryFragment(PaymentHistoryFragment fragment);
}
