/*
 * Contract for injecting a FarmerTransactionsSubListFragment, called once per instance by
 * HiltFarmerTransactionsSubListFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerTransactionsSubListFragmentInjector {

  void inject(FarmerTransactionsSubListFragment farmerTransactionsSubListFragment);
}
