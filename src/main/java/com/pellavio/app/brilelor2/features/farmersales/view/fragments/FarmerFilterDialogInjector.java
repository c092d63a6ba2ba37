package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerFilterDialogInjector {

  /**
   * The component implements this to fill FarmerFilterDialogFragment's injected fields.
   */
  void inject(FarmerFilterDialogFragment farmerFilterDialogFragment);
}
