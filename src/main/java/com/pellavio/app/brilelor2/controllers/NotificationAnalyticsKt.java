/*
 * Supplies one screen-view event named "Notification" through a public factory that forwards to a
 * private builder; no typed events are defined here.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;

public abstract class NotificationAnalyticsKt {

    public static final AnalyticsEvent.ScreenEvent screenNotification() {
        return createScreenNotificationView();
    }

    private static AnalyticsEvent.ScreenEvent createScreenNotificationView() {
        String screenName = "Notification";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }
}
