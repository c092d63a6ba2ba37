/*
 * Static helper that assigns a FarmerSalesNavigator to FarmerSalesActivity's package-visible
 * router field without checking for null.
 */
package com.pellavio.app.brilelor2.features.farmersales.view;

import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator;

public abstract class FarmerSalesActivityMembersInjector {

  public static void injectRouter(FarmerSalesActivity instance, FarmerSalesNavigator router) {
    instance.router = router;
  }
}
