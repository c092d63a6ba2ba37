/*
 * Static setters that store each dependency straight into the matching field of a
 * FarmSaleLandingFragment, one method per field; they do no null checks, so whatever value is
 * passed, null included, is assigned as is.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.ui;

import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator;
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory;
import com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics;

import permissionsmanager.PermissionsManager;

public abstract class FarmSaleLandingFragmentMembersInjector {
  /**
   * Each setter overwrites any earlier value, so repeated calls leave the last one in place.
   */
  public static void injectRouter(FarmSaleLandingFragment instance, FarmerSalesNavigator router) {
    instance.router = router;
  }

  public static void injectPermissionsManager(FarmSaleLandingFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectDashboardAnalytics(FarmSaleLandingFragment instance,
      SellToFarmerDashboardAnalytics dashboardAnalytics) {
    instance.dashboardAnalytics = dashboardAnalytics;
  }

  public static void injectPermissionHandler(FarmSaleLandingFragment instance,
      PermissionCallbackFactory permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }
}
