/*
 * Builds analytics events for the one-time-password screen: a screen view and two click events,
 * one for calling support and one for requesting a new code. Both click events pass the mobile
 * number as the third EventProps value. Both go through toProperties, which tags them with the
 * screen name "ScreenOTP". The class holds no state and only returns event objects; sending them
 * is up to the caller.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class OtpAnalyticsKt {

    // ---------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------

    public static final AnalyticsEvent callUsAt(String mobileNo) {
        // Uses the same Analytics.Type and strings as PhoneAnalyticsKt.callUsAt. Only the
        // SCREEN_NAME property, "ScreenOTP" here, tells the two screens' call-us clicks apart.
        return callUsEvent(mobileNo);
    }

    public static final AnalyticsEvent.ScreenEvent screenOtp() {
        return createScreenOtpView();
    }

    public static final AnalyticsEvent resendOtp(String mobileNo) {
        return resendOtpEvent(mobileNo);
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

    private static AnalyticsEvent.ScreenEvent createScreenOtpView() {
        String screenName = "ScreenOTP";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }

    /**
     * SCREEN_NAME must stay equal to the name in createScreenOtpView so that the screen view and
     * its click events match.
     */
    private static List<Analytics.Property> toProperties(EventProps eventProperties) {
        List<Analytics.Property> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenOTP"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));
        return properties;
    }

    private static AnalyticsEvent resendOtpEvent(String mobileNo) {
        // The number is recorded as given. A resend is told apart from the call-us click by its
        // Analytics.Type and its second string, "ResendOTP".
        EventProps eventProperties = new EventProps(
                "Clicked",
                "ResendOTP",
                mobileNo
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.RESEND_OTP, toProperties(eventProperties));
    }

}
