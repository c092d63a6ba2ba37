/*
 * Contract a component implements to inject a FarmPlaceHolderFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmPlaceHolderFragmentInjector {

  void inject(FarmPlaceHolderFragment farmAddSuccessFragment);
}
