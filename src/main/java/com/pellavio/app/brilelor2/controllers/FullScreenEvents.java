/*
 * Builds the two analytics payloads for the full-screen view. One is a ScreenEvent named
 * ScreenFullScreen for the screen itself, and the other is a CLOSE typed event for its close tap.
 * The typed event's properties come only from fixed strings, so neither factory takes arguments,
 * and each call returns a new object.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class FullScreenEvents {

    public static AnalyticsEvent trackFullScreenClose() {
        return buildFullScreenCloseRequest();
    }

    public static AnalyticsEvent.ScreenEvent fullScreenScreen() {
        return buildFullScreenScreen();
    }

    /**
     * All three EventProps strings are fixed, and the label is passed as empty.
     */
    private static AnalyticsEvent buildFullScreenCloseRequest() {
        EventProps properties = new EventProps(
            "Clicked",
            "Close", "");

        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.CLOSE,
            buildFullScreenProperties(properties)
        );
    }

    private static AnalyticsEvent.ScreenEvent buildFullScreenScreen() {
        return new AnalyticsEvent.ScreenEvent("ScreenFullScreen");
    }

    /**
     * The SCREEN_NAME literal matches the name given in buildFullScreenScreen. Changing one
     * without the other would log the close tap and the screen view under different screen names.
     */
    private static List<Analytics.Property.StringValue> buildFullScreenProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenFullScreen"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }
}
