/*
 * Builds the analytics payloads for the home screen's banner carousel: screen events for a banner
 * click, a banner view and a manual scroll, plus a typed banner-click event. Each public method
 * only forwards its arguments to a private builder with the same parameters, so callers never
 * handle the field keys. Every screen event is created with screen "Home" and a fresh empty list
 * that the add calls then fill. The typed event takes its properties from buildBannerProperties.
 * No state is kept between calls, and each call returns a new object.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;
import com.pellavio.app.brilelor2.analytics.TrackingData;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerEvents {

    /**
     * Both positions are recorded as given, with no range check. A null list ID or group ID
     * becomes an empty string in the builder, so the key is still present.
     */
    public static TrackingData.ScreenEvent createBannerClickEvent(
        String bannerName,
        int verticalPosition,
        int horizontalPosition,
        String curatedListId,
        String productGroupId
    ) {
        return buildBannerClickEvent(
            bannerName,
            verticalPosition,
            horizontalPosition,
            curatedListId,
            productGroupId
        );
    }

    public static TrackingData.ScreenEvent createBannerViewEvent(
        String bannerName,
        int verticalPosition,
        int horizontalPosition
    ) {
        return buildBannerViewEvent(
            bannerName,
            verticalPosition,
            horizontalPosition
        );
    }

    /**
     * Unlike the other three factories, this returns a typed BANNER_CLICK event rather than a
     * screen event. The category string is fixed to BannerClick, and only the action and label
     * come from the caller.
     */
    public static AnalyticsEvent trackBannerClick(String eventAction, String eventLabel) {
        return buildBannerClickRequest(eventAction, eventLabel);
    }

    public static TrackingData.ScreenEvent createScrollEvent(
        int verticalPosition,
        int horizontalPosition
    ) {
        return buildScrollEvent(
            verticalPosition,
            horizontalPosition
        );
    }

    private static TrackingData.ScreenEvent buildBannerClickEvent(
        String bannerName,
        int verticalPosition,
        int horizontalPosition,
        String curatedListId,
        String productGroupId
    ) {
        // Keys are added in this order: banner name, both positions, list ID, list name, group ID.
        TrackingData.ScreenEvent screenEvent =
            new TrackingData.ScreenEvent("Banner Clicked", "Home", new ArrayList<>());
        screenEvent.addString("Banner Name", bannerName);
        screenEvent.addInt("Vertical Position", verticalPosition);
        screenEvent.addInt("Horizontal Position", horizontalPosition);
        screenEvent.addString(
            "Curated List ID",
            curatedListId == null ? "" : curatedListId
        );
        // The banner name is stored a second time under Curated List Name. This builder has no
        // separate list-name parameter.
        screenEvent.addString("Curated List Name", bannerName);
        screenEvent.addString(
            "Product Group ID",
            productGroupId == null ? "" : productGroupId
        );
        return screenEvent;
    }

    private static TrackingData.ScreenEvent buildBannerViewEvent(
        String bannerName,
        int verticalPosition,
        int horizontalPosition
    ) {
        TrackingData.ScreenEvent screenEvent =
            new TrackingData.ScreenEvent("Banner Viewed", "Home", new ArrayList<>());
        screenEvent.addString("Banner Name", bannerName);
        screenEvent.addInt("Vertical Position", verticalPosition);
        screenEvent.addInt("Horizontal Position", horizontalPosition);
        return screenEvent;
    }

    private static AnalyticsEvent buildBannerClickRequest(String eventAction, String eventLabel) {
        EventProps properties = new EventProps(
            eventAction,
            "BannerClick",
            eventLabel
        );

        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.BANNER_CLICK,
            buildBannerProperties(properties)
        );
    }

    /**
     * Screen name is fixed to Home. The other three values come from the EventProps built in
     * buildBannerClickRequest, so the action and label passed to trackBannerClick end up here
     * unchanged.
     */
    private static List<Analytics.Property.StringValue> buildBannerProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "Home"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(
            new Analytics.Property.StringValue(
                Analytics.Property.Key.EVENT_CATEGORY,
                props.getEventCategory()
            )
        );
        return properties;
    }

    private static TrackingData.ScreenEvent buildScrollEvent(
        int verticalPosition,
        int horizontalPosition
    ) {
        // Carries only the two positions and no banner name, because createScrollEvent receives
        // nothing else.
        TrackingData.ScreenEvent screenEvent = new TrackingData.ScreenEvent(
            "Scrolled banner manually",
            "Home", new ArrayList<>());
        screenEvent.addInt("Vertical Position", verticalPosition);
        screenEvent.addInt("Horizontal Position", horizontalPosition);
        return screenEvent;
    }
}
