/*
 * Component method that receives a HomeNavigationFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface HomeNavigationFragmentInjector {
    void injectSample(HomeNavigationFragment homeNavigationFragment);
}
