/*
 * Builds the analytics payloads for the help and support screen: a ScreenEvent named
 * ScreenHelpSupport and a RAISE_QUERY typed event for the raise-query tap. The tap event combines
 * the fixed strings Clicked and RaiseQuery with a label from the caller.
 * buildHelpSupportProperties then expands these into four properties and adds the screen name.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class HelpSupportEvents {

    public static AnalyticsEvent.ScreenEvent helpSupportScreen() {
        return buildHelpSupportScreen();
    }

    public static AnalyticsEvent trackRaiseQuery(String eventLabel) {
        return buildRaiseQueryRequest(eventLabel);
    }

    private static AnalyticsEvent.ScreenEvent buildHelpSupportScreen() {
        return new AnalyticsEvent.ScreenEvent("ScreenHelpSupport");
    }

    /**
     * Builds four properties in the fixed order action, screen name, label, category. The screen
     * name repeats the literal used in buildHelpSupportScreen, so taps and the screen view share
     * one name.
     */
    private static List<Analytics.Property.StringValue> buildHelpSupportProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenHelpSupport"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    /**
     * eventLabel is the only input from the caller and is passed through unchanged, so an empty
     * string from the caller appears as an empty label.
     */
    private static AnalyticsEvent buildRaiseQueryRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "RaiseQuery",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.RAISE_QUERY,
            buildHelpSupportProperties(properties)
        );
    }
}
