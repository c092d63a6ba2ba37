/*
 * Builds the analytics payloads for the ticket form: a ScreenEvent named ScreenTicketForm and
 * seven typed tap events. Every tap method takes one boolean flag, which resolveTicketAction turns
 * into the event action, so the action reads AddTicket or AddMoreInfo depending on the caller. In
 * all seven builders the label is an empty string and the screen name is fixed by
 * buildTicketFormProperties, so only the category string and the Analytics.Type change from one
 * builder to the next.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class TicketFormEvents {

    /**
     * addTicket is the only input, and it changes only the action string.
     */
    public static AnalyticsEvent trackCameraClick(boolean addTicket) {
        return buildCameraClickRequest(addTicket);
    }

    public static AnalyticsEvent trackEnterProblem(boolean addTicket) {
        return buildEnterProblemRequest(addTicket);
    }

    public static AnalyticsEvent.ScreenEvent ticketFormScreen() {
        return buildTicketFormScreen();
    }

    public static AnalyticsEvent trackPlayRecording(boolean addTicket) {
        return buildPlayRecordingRequest(addTicket);
    }

    public static AnalyticsEvent trackSave(boolean addTicket) {
        return buildSaveRequest(addTicket);
    }

    public static AnalyticsEvent trackEnquiryRaised(boolean addTicket) {
        return buildEnquiryRaisedRequest(addTicket);
    }

    public static AnalyticsEvent trackStartRecording(boolean addTicket) {
        return buildStartRecordingRequest(addTicket);
    }

    public static AnalyticsEvent trackStopRecording(boolean addTicket) {
        return buildStopRecordingRequest(addTicket);
    }

    /**
     * true gives AddTicket and false gives AddMoreInfo. For example, trackSave(false) yields
     * action AddMoreInfo with category Save and type SAVE on screen ScreenTicketForm.
     */
    private static String resolveTicketAction(boolean addTicket) {
        return addTicket
            ? "AddTicket"
            : "AddMoreInfo";
    }

    /**
     * Category "CameraClick" with no label. Each builder below has the same shape and differs only
     * in category and Analytics.Type.
     */
    private static AnalyticsEvent buildCameraClickRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "CameraClick",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.CAMERA_CLICK,
            buildTicketFormProperties(properties)
        );
    }

    private static AnalyticsEvent buildEnterProblemRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "EnterProblem",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.ENTER_PROBLEM,
            buildTicketFormProperties(properties)
        );
    }

    /**
     * The screen name literal matches the SCREEN_NAME value in buildTicketFormProperties, so the
     * form's screen view and its taps share one name.
     */
    private static AnalyticsEvent.ScreenEvent buildTicketFormScreen() {
        return new AnalyticsEvent.ScreenEvent("ScreenTicketForm");
    }

    /**
     * Builds four properties in the order action, screen name, label, category. Unlike the
     * home-screen list builders, it adds no screen source.
     */
    private static List<Analytics.Property.StringValue> buildTicketFormProperties(EventProps props) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenTicketForm"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    private static AnalyticsEvent buildPlayRecordingRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "PlayRecording",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.PLAY_RECORDING,
            buildTicketFormProperties(properties)
        );
    }

    private static AnalyticsEvent buildSaveRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "Save",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.SAVE,
            buildTicketFormProperties(properties)
        );
    }

    /**
     * Like the other builders in this class, it passes an empty label, so the flag-driven action
     * and the EnquiryRaised category are the only distinguishing values.
     */
    private static AnalyticsEvent buildEnquiryRaisedRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "EnquiryRaised",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.ENQUIRY_RAISED,
            buildTicketFormProperties(properties)
        );
    }

    /**
     * Start and stop recording use separate Analytics.Type values and are logged as separate
     * events. Nothing here links a stop event to its start.
     */
    private static AnalyticsEvent buildStartRecordingRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "StartRecording",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.START_RECORDING,
            buildTicketFormProperties(properties)
        );
    }

    private static AnalyticsEvent buildStopRecordingRequest(boolean addTicket) {
        EventProps properties = new EventProps(
            resolveTicketAction(addTicket),
            "StopRecording",
            ""
        );
        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.STOP_RECORDING,
            buildTicketFormProperties(properties)
        );
    }
}
