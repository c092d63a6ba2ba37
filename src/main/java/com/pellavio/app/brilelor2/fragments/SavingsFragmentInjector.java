/*
 * Component method that receives a SavingsFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface SavingsFragmentInjector {
    void injectSample(SavingsFragment savingsFragment);
}
