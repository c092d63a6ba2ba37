/*
 * Declares the hook that the fragment's generated component implements to inject a
 * SaleLossFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss;

public interface SaleLossFragmentInjector {
    void injectSaleLossFragment(SaleLossFragment saleLossFragment);
}
