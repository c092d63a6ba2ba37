/*
 * Builds the analytics payloads for the profile screen: a ScreenEvent named MyProfile and a
 * PROFILE_PIC_CHANGE typed event for the picture-edit tap. Neither factory takes arguments. Every
 * string, including the label Edit, is fixed in the code, so each call yields a new but identical
 * event.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileEvents {

    public static AnalyticsEvent.ScreenEvent myProfileScreen() {
        return buildMyProfileScreen();
    }

    public static AnalyticsEvent trackProfilePicChange() {
        return buildProfilePicChangeRequest();
    }

    private static AnalyticsEvent.ScreenEvent buildMyProfileScreen() {
        return new AnalyticsEvent.ScreenEvent("MyProfile");
    }

    /**
     * Builds four properties in the fixed order action, screen name, label, category. The screen
     * name repeats the MyProfile literal from buildMyProfileScreen.
     */
    private static List<Analytics.Property.StringValue> buildMyProfileProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "MyProfile"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    /**
     * Unlike the ticket and help builders, which take a label from the caller, this builder passes
     * the fixed label Edit.
     */
    private static AnalyticsEvent buildProfilePicChangeRequest() {
        EventProps properties = new EventProps(
            "Clicked",
            "ProfilePicChange",
            "Edit"
        );

        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.PROFILE_PIC_CHANGE,
            buildMyProfileProperties(properties)
        );
    }
}
