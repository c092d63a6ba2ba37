/*
 * Static setters write a FarmerContactListFragment's presenter, permission callback factory and
 * permissions manager directly into its fields, one field per call. Each setter is independent of
 * the others, so they can be called in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter;
import permissionsmanager.PermissionsManager;

public abstract class FarmerContactListFragment_MembersInjector {
    /**
     * The assignment only compiles because the target field is visible from this package. No value
     * is checked, so null is stored as given and a repeat call overwrites the earlier value.
     */
    public static void setPresenter(FarmerContactListFragment instance, FarmerContactListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setPermissionHandler(FarmerContactListFragment instance, PermissionCallbackFactory permissionHandler) {
        instance.permissionHandler = permissionHandler;
    }

    public static void setPermissionsManager(FarmerContactListFragment instance, PermissionsManager permissionsManager) {
        instance.permissionsManager = permissionsManager;
    }
}
