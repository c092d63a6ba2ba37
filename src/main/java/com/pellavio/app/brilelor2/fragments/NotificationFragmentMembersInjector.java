/*
 * Static setters that assign NotificationFragment's controller field and its two analytics fields
 * directly, with no null checks and no stored state.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.analytics.NotificationAnalytics;
import com.pellavio.app.brilelor2.controllers.ScreenEventTracker;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics;

public abstract class NotificationFragmentMembersInjector {
    /**
     * The field named controller takes a ScreenEventTracker; a repeated call replaces the earlier
     * value.
     */
    public static void injectController(NotificationFragment instance, ScreenEventTracker controller) {
        instance.controller = controller;
    }

    public static void injectNotificationAnalytics(NotificationFragment instance,
            NotificationAnalytics notificationAnalytics) {
        instance.notificationAnalytics = notificationAnalytics;
    }

    public static void injectOnlineOrderAnalytics(NotificationFragment instance,
            OnlineOrdersAnalytics onlineOrderAnalytics) {
        instance.onlineOrderAnalytics = onlineOrderAnalytics;
    }
}
