package com.pellavio.app.brilelor2.fragments;

/**
 * HiltInjectableCreditFacilityFragment calls this once per instance, passing itself as CreditFacilityFragment.
 */
public interface ImageBinderFragmentInjector {
    void injectSample(CreditFacilityFragment imageBinderFragment);
}
