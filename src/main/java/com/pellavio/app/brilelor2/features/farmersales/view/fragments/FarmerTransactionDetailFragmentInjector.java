/*
 * Injector contract whose single method fills a FarmerTransactionDetailFragment's fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerTransactionDetailFragmentInjector {
  void injectDetailFragment(FarmerTransactionDetailFragment detailFragment);
}
