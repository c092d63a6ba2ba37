/*
 * Contract for injecting a FarmerTransactionListFragment, called once per instance by
 * HiltFarmerTransactionListFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerTransactionListFragmentInjector {

  void inject(FarmerTransactionListFragment farmerTransactionListFragment);
}
