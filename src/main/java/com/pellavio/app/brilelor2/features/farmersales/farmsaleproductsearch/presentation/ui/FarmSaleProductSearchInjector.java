package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui;

/**
 * Injects dependencies into the product search fragment.
 */
public interface FarmSaleProductSearchInjector {
  /**
   * Called once per fragment instance, because the base fragment's injectIfNeeded() guards it.
   */
  void injectFragment(FarmerSaleProductSearchFragment farmerSaleProductSearchFragment);
}
