/*
 * Contract a component implements to inject a FarmerLocationUpdateFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerLocationUpdateFragmentInjector {

  void inject(FarmerLocationUpdateFragment farmerLocationUpdateFragment);
}
