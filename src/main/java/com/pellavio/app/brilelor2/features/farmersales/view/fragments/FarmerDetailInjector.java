package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerDetailInjector {

  /**
   * The component implements this to fill FarmerDetailFragment's injected fields.
   */
  void inject(FarmerDetailFragment farmerDetailFragment);
}
