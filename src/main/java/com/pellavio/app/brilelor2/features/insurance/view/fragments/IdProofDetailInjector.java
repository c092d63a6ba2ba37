/*
 * Declares a single method that takes an IdProofDetailFragment to inject into.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

public interface IdProofDetailInjector {
    void injectIdProofDetailFragment(IdProofDetailFragment fragment);
}
