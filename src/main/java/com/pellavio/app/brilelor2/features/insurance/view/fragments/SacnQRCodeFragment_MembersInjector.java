/*
 * Static setters that each store one dependency in a SacnQRCodeFragment field: the permission
 * result handler, the permissions launcher disposable, the permissions manager and the view holder
 * factory registry. None of them checks its argument, so a null argument leaves the field null.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;

import permissionkit.PermissionsLauncherDisposable;
import permissionsmanager.PermissionsManager;

import viewholder.ViewHolderFactoryRegistry;

/** Injects dependencies into {@link SacnQRCodeFragment} */
public abstract class SacnQRCodeFragment_MembersInjector {
    public static void injectPermissionsHandler(SacnQRCodeFragment sacnQRCodeFragment, PermissionResultHandler permissionResultHandler) {
        sacnQRCodeFragment.permissionsHandler = permissionResultHandler;
    }

    public static void injectPermissionsLauncherDisposable(SacnQRCodeFragment sacnQRCodeFragment, PermissionsLauncherDisposable permissionsLauncherDisposable) {
        // Assigns directly, replacing any earlier value. Each setter touches a separate field, so
        // the order in which they are called does not change the result.
        sacnQRCodeFragment.permissionsLauncherDisposable = permissionsLauncherDisposable;
    }

    public static void injectPermissionsManager(SacnQRCodeFragment sacnQRCodeFragment, PermissionsManager permissionsManager) {
        sacnQRCodeFragment.permissionsManager = permissionsManager;
    }

    public static void injectProvider(SacnQRCodeFragment sacnQRCodeFragment, ViewHolderFactoryRegistry viewHolderFactoryRegistry) {
        sacnQRCodeFragment.provider = viewHolderFactoryRegistry;
    }
}
