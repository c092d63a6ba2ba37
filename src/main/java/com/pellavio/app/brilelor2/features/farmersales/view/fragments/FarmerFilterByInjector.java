package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerFilterByInjector {

  /**
   * The component implements this to fill FarmerFilterByFragment's injected fields.
   */
  void inject(FarmerFilterByFragment farmerFilterByFragment);
}
