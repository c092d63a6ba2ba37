/*
 * Component-side contract that performs member injection into an AutoPayFragment instance.
 */
package com.brilelor.autopay.presentation.fragments;

public interface AutoPayFragmentInjector {
    void injectFragment(AutoPayFragment fragment);
}
