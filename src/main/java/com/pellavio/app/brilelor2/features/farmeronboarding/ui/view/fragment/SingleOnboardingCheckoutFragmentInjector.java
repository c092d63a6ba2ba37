package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment;

/**
 * Implemented by the fragment's component. SingleOnboardingCheckoutFragmentBase casts
 * generatedComponent() to this interface and calls inject.
 */
public interface SingleOnboardingCheckoutFragmentInjector {
    void inject(SingleOnboardingCheckoutFragment singleOnboardingCheckoutFragment);
}
