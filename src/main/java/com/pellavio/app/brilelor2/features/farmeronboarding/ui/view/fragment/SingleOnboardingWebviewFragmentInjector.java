package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment;

/**
 * Implemented by the fragment's component. SingleOnboardingWebviewFragmentBase casts
 * generatedComponent() to this interface for injection.
 */
public interface SingleOnboardingWebviewFragmentInjector {
    void inject(SingleOnboardingWebviewFragment singleOnboardingWebviewFragment);
}
