/*
 * Contract a component implements to inject a FarmerListFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerListFragmentInjector {

  void inject(FarmerListFragment farmerListFragment);
}
