/*
 * Static setters that place a PermissionCallbackFactory and a PermissionsManager into an
 * AddFarmerPermissionFragment's package-visible fields. Each writes its argument unchanged, null
 * included, and neither reads the other field, so they can be called in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory;

import permissionsmanager.PermissionsManager;

public abstract class AddFarmerPermissionFragmentMembersInjector {

  public static void injectPermissionHandler(AddFarmerPermissionFragment instance,
      PermissionCallbackFactory permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectPermissionsManager(AddFarmerPermissionFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
