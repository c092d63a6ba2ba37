package com.pellavio.app.brilelor2.fragments;

/**
 * HiltInjectableCreditFacilityFragment calls this once per instance, passing itself as CreditFacilityFragment.
 */
public interface CreditFacilityFragmentInjector {
    void injectSample(CreditFacilityFragment creditFacilityFragment);
}
