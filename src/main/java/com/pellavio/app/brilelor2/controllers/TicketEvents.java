/*
 * Builds the analytics payloads for the ticket detail screen: one screen-view event and five typed
 * tap events. Each public tap method takes the caller's label and forwards it to a private
 * builder. That builder wraps the label with fixed strings in an EventProps and turns it into four
 * properties through the shared buildTicketProperties. Nothing is cached, so every call returns a
 * new event.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket detail analytics. Each tap event uses action "Clicked" and screen "ScreenTicketDetail",
 * and differs only in its Analytics.Type and category string.
 */
public abstract class TicketEvents {

    /**
     * The label is passed through unchanged. The category AddMoreInfo used here is separate from
     * the AddMoreInfo action string in TicketFormEvents, which belongs to the form screen.
     */
    public static AnalyticsEvent trackAddMoreInfo(String eventLabel) {
        return buildAddMoreInfoRequest(eventLabel);
    }

    public static AnalyticsEvent trackTicketAudio(String eventLabel) {
        return buildTicketAudioRequest(eventLabel);
    }

    public static AnalyticsEvent trackCallTollFree(String eventLabel) {
        return buildCallTollFreeRequest(eventLabel);
    }

    public static AnalyticsEvent trackFarmerNumber(String eventLabel) {
        return buildFarmerNumberRequest(eventLabel);
    }

    public static AnalyticsEvent.ScreenEvent ticketDetailScreen() {
        return buildTicketDetailScreen();
    }

    public static AnalyticsEvent trackTicketImage(String eventLabel) {
        return buildTicketImageRequest(eventLabel);
    }

    private static AnalyticsEvent buildAddMoreInfoRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "AddMoreInfo",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.ADD_MORE_INFO,
            buildTicketProperties(properties)
        );
    }

    private static AnalyticsEvent buildTicketAudioRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "TicketAudio",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.TICKET_AUDIO,
            buildTicketProperties(properties)
        );
    }

    private static AnalyticsEvent buildCallTollFreeRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "CallTollFree",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.CALL_TOLL_FREE,
            buildTicketProperties(properties)
        );
    }

    private static AnalyticsEvent buildFarmerNumberRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "FarmerNumber",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.FARMER_NUMBER,
            buildTicketProperties(properties)
        );
    }

    /**
     * The name is the same literal used for SCREEN_NAME in buildTicketProperties, so screen views
     * and taps are recorded under one screen name.
     */
    private static AnalyticsEvent.ScreenEvent buildTicketDetailScreen() {
        return new AnalyticsEvent.ScreenEvent("ScreenTicketDetail");
    }

    /**
     * All five tap builders share this method, so changing the keys or their order here changes
     * every ticket tap event at once. For example, trackTicketImage("x") yields action Clicked,
     * screen ScreenTicketDetail, label x and category TicketImage.
     */
    private static List<Analytics.Property.StringValue> buildTicketProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenTicketDetail"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    /**
     * Follows the same pattern as the other four tap builders. Only the TICKET_IMAGE type and the
     * TicketImage string differ.
     */
    private static AnalyticsEvent buildTicketImageRequest(String eventLabel) {
        EventProps properties = new EventProps(
            "Clicked",
            "TicketImage",
            eventLabel
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.TICKET_IMAGE,
            buildTicketProperties(properties)
        );
    }
}
