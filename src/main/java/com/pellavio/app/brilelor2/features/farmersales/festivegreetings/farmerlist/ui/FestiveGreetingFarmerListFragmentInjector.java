/*
 * Declares the callback a component implements to inject a FestiveGreetingFarmerListFragment's
 * members.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui;

public interface FestiveGreetingFarmerListFragmentInjector {
  void injectFestiveGreetingFarmerListFragment(FestiveGreetingFarmerListFragment unsafeCast);
}
