/*
 * Contract for injecting a FarmerSalesActivity, called by HiltFarmerSalesActivity.inject.
 */
package com.pellavio.app.brilelor2.features.farmersales.view;

public interface FarmerSalesActivityInjector {

  void inject(FarmerSalesActivity farmerSalesActivity);
}
