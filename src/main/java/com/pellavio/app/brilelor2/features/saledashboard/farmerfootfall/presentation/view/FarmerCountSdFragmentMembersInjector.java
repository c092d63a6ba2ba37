/*
 * Static setters that assign the permission callback factory and the permissions manager into a
 * FarmerCountSdFragment's fields. The fields must be visible from this package, and each call
 * overwrites any earlier value.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view;

import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory;

import permissionsmanager.PermissionsManager;

public abstract class FarmerCountSdFragmentMembersInjector {
  public static void setPermissionHandler(FarmerCountSdFragment instance,
      PermissionCallbackFactory permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void setPermissionsManager(FarmerCountSdFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
