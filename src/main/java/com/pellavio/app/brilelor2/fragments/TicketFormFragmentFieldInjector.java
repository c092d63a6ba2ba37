/*
 * Direct field setters for TicketFormFragment's dependencies: an analytics tracker as controller,
 * a ComponentProvider as apiClient, and a permission result handler and manager pair. Each call
 * overwrites its field with the argument, null included, and the setters may run in any order.
 */
package com.pellavio.app.brilelor2.fragments;

import app.tracking.ComponentProvider;
import com.pellavio.app.brilelor2.controllers.ToggleAnalyticsTracker;
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;
import permissionsmanager.PermissionsManager;

public abstract class TicketFormFragmentFieldInjector {
    public static void injectController(TicketFormFragment fragment, ToggleAnalyticsTracker controller) {
        fragment.controller = controller;
    }

    public static void injectApiClient(TicketFormFragment fragment, ComponentProvider apiClient) {
        fragment.apiClient = apiClient;
    }

    public static void injectPermissionsHandler(TicketFormFragment fragment, PermissionResultHandler permissionsHandler) {
        fragment.permissionsHandler = permissionsHandler;
    }

    public static void injectPermissionsManager(TicketFormFragment fragment, PermissionsManager permissionsManager) {
        fragment.permissionsManager = permissionsManager;
    }
}
