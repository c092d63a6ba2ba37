/*
 * Builds analytics events for the phone-number entry screen: a screen view, plus click events for
 * calling support, pressing Next, and opening the terms. Each public method forwards to a private
 * builder. Every click event passes through toProperties, which stamps the screen name
 * "ScreenPhoneNumber". This class creates events but does not send them.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class PhoneAnalyticsKt {

    // ---------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------

    public static final AnalyticsEvent callUsAt(String mobileNo) {
        // Uses identical strings and Analytics.Type to OtpAnalyticsKt.callUsAt; only the
        // SCREEN_NAME property distinguishes the two screens.
        return callUsEvent(mobileNo);
    }

    public static final AnalyticsEvent.ScreenEvent screenPhoneNumber() {
        return createScreenPhoneNumberView();
    }

    public static final AnalyticsEvent nextClicked(String mobileNo) {
        return nextEvent(mobileNo);
    }

    public static final AnalyticsEvent termsAndConditionClicked() {
        return termsAndConditionEvent();
    }

    // ---------------------------------------------------------------------------
    // Private helpers
    // ---------------------------------------------------------------------------

    private static AnalyticsEvent callUsEvent(String mobileNo) {
        EventProps eventProperties = new EventProps(
                "Clicked",
                "CallUs",
                mobileNo
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.CALL_US_AT, toProperties(eventProperties));
    }

    private static AnalyticsEvent.ScreenEvent createScreenPhoneNumberView() {
        String screenName = "ScreenPhoneNumber";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }

    /**
     * The fixed "ScreenPhoneNumber" must match createScreenPhoneNumberView so that screen views
     * and click events line up.
     */
    private static List<Analytics.Property> toProperties(EventProps eventProperties) {
        List<Analytics.Property> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenPhoneNumber"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));
        return properties;
    }


    private static AnalyticsEvent nextEvent(String mobileNo) {
        // The mobile number is recorded exactly as passed in; no formatting or validation happens
        // here.
        EventProps eventProperties = new EventProps("Clicked", "Next", mobileNo);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.NEXT, toProperties(eventProperties));
    }

    private static AnalyticsEvent termsAndConditionEvent() {
        // Takes no input; the third string is the fixed label "T&C".
        EventProps eventProperties = new EventProps("Clicked", "TermsAndCondition", "T&C");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.TERMS_AND_CONDITION, toProperties(eventProperties));
    }
}
