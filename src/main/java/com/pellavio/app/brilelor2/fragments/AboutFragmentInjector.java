package com.pellavio.app.brilelor2.fragments;

/**
 * HiltInjectableAboutFragment reaches this through its component, passing itself as AboutFragment.
 */
public interface AboutFragmentInjector {
    void injectSample(AboutFragment aboutFragment);
}
