/*
 * Called by HiltInjectableHomeFragment.inject to field-inject a HomeFragment once per instance.
 */
package com.pellavio.app.brilelor2.fragments;

public interface HomeFragmentInjector {
    void injectSample(HomeFragment homeFragment);
}
