package com.pellavio.app.brilelor2.fragments;

/**
 * HiltInjectableFragment2 calls this once per instance, passing itself as CreditFacilityFragment.
 */
public interface ImageBinderFragmentInjector {
    void injectSample(CreditFacilityFragment imageBinderFragment);
}
