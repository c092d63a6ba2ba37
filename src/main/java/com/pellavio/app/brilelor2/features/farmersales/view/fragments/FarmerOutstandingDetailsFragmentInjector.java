/*
 * Contract a component implements to inject a FarmerOutstandingDetailsFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerOutstandingDetailsFragmentInjector {

  void inject(FarmerOutstandingDetailsFragment farmerOutStandingDetailsFragment);
}
