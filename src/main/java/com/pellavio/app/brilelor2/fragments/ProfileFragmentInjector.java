/*
 * Component method that receives a ProfileFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface ProfileFragmentInjector {
    void injectSample(ProfileFragment profileFragment);
}
