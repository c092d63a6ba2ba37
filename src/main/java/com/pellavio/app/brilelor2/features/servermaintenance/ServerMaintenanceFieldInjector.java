/*
 * Static helpers that set the analytics, update-dialog and in-app update manager fields of a
 * ServerMaintenanceActivity. Each one simply assigns the given object, so the fields must be
 * visible from this package, and nothing is checked for null.
 */
package com.pellavio.app.brilelor2.features.servermaintenance;

import com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog;
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager;

public abstract class ServerMaintenanceFieldInjector {

    public static void injectAnalytics(ServerMaintenanceActivity instance, ServerMaintenanceAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppUpdateMessageHelper(ServerMaintenanceActivity instance, AppUpdateDialog appUpdateMessageHelper) {
        instance.appUpdateMessageHelper = appUpdateMessageHelper;
    }

    public static void injectInAppUpdateManager(ServerMaintenanceActivity instance, InAppUpdateManager inAppUpdateManager) {
        instance.inAppUpdateManager = inAppUpdateManager;
    }
}
