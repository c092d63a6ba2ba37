package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerSaleProductsInjector {

  /**
   * The component implements this to fill FarmerSaleProductsFragment's injected fields.
   */
  void inject(FarmerSaleProductsFragment farmerSaleProductsFragment);
}
