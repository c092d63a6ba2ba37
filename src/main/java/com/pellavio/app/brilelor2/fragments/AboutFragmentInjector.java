package com.pellavio.app.brilelor2.fragments;

/**
 * HiltInjectableFragment reaches this through its component, passing itself as AboutFragment.
 */
public interface BaseFragmentInjector {
    void injectSample(AboutFragment base);
}
