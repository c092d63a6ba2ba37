/*
 * Declares the method a component uses to inject a LenderOtpFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface LenderOtpFragment_GeneratedInjector {
    void injectLenderOtpFragment(LenderOtpFragment lenderOtpFragment);
}
