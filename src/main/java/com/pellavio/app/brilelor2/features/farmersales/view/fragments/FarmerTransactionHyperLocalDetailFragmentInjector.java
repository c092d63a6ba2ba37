/*
 * Contract a component implements to inject a FarmerTransactionHyperLocalDetailFragment instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerTransactionHyperLocalDetailFragmentInjector {

  void inject(
      FarmerTransactionHyperLocalDetailFragment farmerTransactionHyperLocalDetailFragment);
}
