/*
 * Builds the analytics events for the in-app update and app-block flows. Each public factory hands
 * off to a private builder. The builder fills an EventProps with three strings: a kind such as
 * Clicked, Show or Failure, an event name, and a detail that is empty, an update type name or a
 * message. It then wraps them as string properties under a matching Analytics.Type. Every call
 * returns a new event, and nothing is shared between calls.
 */
package com.pellavio.app.brilelor2.inappupdate;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class AppUpdateAnalyticsEvents {

    /**
     * The public entry points only forward to the private builders and add no logic, so changing
     * an event's strings means editing its builder.
     */
    public static final AnalyticsEvent acceptFlexibleUpdateInstall() {
        return buildAcceptFlexibleUpdateInstall();
    }

    public static final AnalyticsEvent acceptInAppUpdate(UpdateType updateType) {
        return buildAcceptInAppUpdate(updateType);
    }

    public static final AnalyticsEvent appBlockPageViewed() {
        return buildAppBlockPageViewed();
    }

    public static final AnalyticsEvent inAppUpdateFailure(UpdateType updateType) {
        return buildInAppUpdateFailure(updateType);
    }

    public static final AnalyticsEvent intentSenderException(String message) {
        return buildIntentSenderException(message);
    }

    public static final AnalyticsEvent rejectFlexibleUpdateInstall() {
        return buildRejectFlexibleUpdateInstall();
    }

    public static final AnalyticsEvent rejectInAppUpdate(UpdateType updateType) {
        return buildRejectInAppUpdate(updateType);
    }

    public static final AnalyticsEvent inAppUpdate(UpdateType updateType) {
        return buildInAppUpdate(updateType);
    }

    public static final AnalyticsEvent inAppUpdateShown(String updateType) {
        return buildInAppUpdateShown(updateType);
    }

    /**
     * The accept and reject events for a flexible install carry an empty third string because no
     * update type is passed in.
     */
    private static final AnalyticsEvent buildAcceptFlexibleUpdateInstall() {
        EventProps eventProperties =
                new EventProps("Clicked", "AcceptFlexibleUpdateInstall", "");
        // TypedEvent pairs the Analytics.Type with the property list built from the same
        // EventProps.
        return new AnalyticsEvent.TypedEvent(Analytics.Type.ACCEPT_FLEXIBLE_UPDATE_INSTALL,
                buildProperties(eventProperties));
    }

    /**
     * updateType.name() gives the constant's exact spelling, for example FLEXIBLE yields the
     * string FLEXIBLE. A null updateType throws NullPointerException here.
     */
    private static final AnalyticsEvent buildAcceptInAppUpdate(UpdateType updateType) {
        EventProps eventProperties = new EventProps(
                "Clicked",
                "AcceptInAppUpdate",
                updateType.name()
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.ACCEPT_IN_APP_UPDATE, buildProperties(eventProperties));
    }

    private static final AnalyticsEvent buildAppBlockPageViewed() {
        EventProps eventProperties = new EventProps("Show", "AppBlockPageViewed", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.APP_BLOCK_PAGE_VIEWED, buildProperties(eventProperties));
    }

    /**
     * Reads the three EventProps values back through their getters and lists them in the fixed
     * order action, label, category. The list is raw-typed, so its element type is not checked
     * when compiling.
     */
    private static final List buildProperties(EventProps eventProperties) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        arrayList.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        arrayList.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));
        return arrayList;
    }

    private static final AnalyticsEvent buildInAppUpdateFailure(UpdateType updateType) {
        EventProps eventProperties = new EventProps(
                "Clicked",
                "InAppUpdateFailure",
                updateType.name()
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.IN_APP_UPDATE_FAILURE, buildProperties(eventProperties));
    }

    /**
     * Unlike the other builders, the third string is the caller's free-text message, such as an
     * exception message, handed to EventProps unchanged.
     */
    private static final AnalyticsEvent buildIntentSenderException(String message) {
        EventProps eventProperties = new EventProps(
                "Failure",
                "InAppUpdateIntentSenderException",
                message
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.IN_APP_UPDATE_INTENT_SENDER_EXCEPTION, buildProperties(eventProperties));
    }

    private static final AnalyticsEvent buildRejectFlexibleUpdateInstall() {
        EventProps eventProperties =
                new EventProps("Clicked", "RejectFlexibleUpdateInstall", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.REJECT_FLEXIBLE_UPDATE_INSTALL, buildProperties(eventProperties));
    }

    private static final AnalyticsEvent buildRejectInAppUpdate(UpdateType updateType) {
        EventProps eventProperties = new EventProps(
                "Clicked",
                "RejectInAppUpdate",
                updateType.name()
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.REJECT_IN_APP_UPDATE, buildProperties(eventProperties));
    }

    /**
     * Shares the Show kind with the shown and page-viewed events, and the Analytics.Type and name
     * string tell them apart.
     */
    private static final AnalyticsEvent buildInAppUpdate(UpdateType updateType) {
        EventProps eventProperties = new EventProps(
                "Show",
                "InAppUpdate",
                updateType.name()
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.IN_APP_UPDATE, buildProperties(eventProperties));
    }

    /**
     * Takes the update type as a String rather than an UpdateType, so the label is whatever text
     * the caller passes and is not necessarily an enum name.
     */
    private static final AnalyticsEvent buildInAppUpdateShown(String updateType) {
        EventProps eventProperties = new EventProps(
                "Show",
                "InAppUpdateShown",
                updateType
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.IN_APP_UPDATE_SHOWN, buildProperties(eventProperties));
    }
}
