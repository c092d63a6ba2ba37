/*
 * Static setters that fill four package-visible fields of a FarmerListFragment: the permission
 * callback factory, the permissions manager, the dashboard presenter and the sell-to-farmer
 * analytics object. Each writes its argument as given, with no null check. None reads another
 * field, so they can be called in any order, and calling one again simply overwrites that field.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory;
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter;

import permissionsmanager.PermissionsManager;

public abstract class FarmerListFragmentMembersInjector {

  public static void injectPermissionHandler(FarmerListFragment instance,
      PermissionCallbackFactory permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectPermissionsManager(FarmerListFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPresenter(FarmerListFragment instance,
      FarmerDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSellToFarmerAnalytics(FarmerListFragment instance,
      SellToFarmerAnalytics sellToFarmerAnalytics) {
    instance.sellToFarmerAnalytics = sellToFarmerAnalytics;
  }
}
