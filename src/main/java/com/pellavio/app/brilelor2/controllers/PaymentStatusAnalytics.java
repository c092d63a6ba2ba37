/*
 * Builds analytics events for the payment status screen. Each public factory calls a private
 * builder, which fills EventProps with "Clicked", a fixed name and a detail value. buildProperties
 * then adds the screen name "ScreenPaymentStatus", and the result is wrapped in a TypedEvent of
 * the matching Type. The screen-view factory returns a ScreenEvent with that same name. Nothing is
 * cached or shared, so each call returns a new event.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.Analytics.Property;
import com.pellavio.app.brilelor2.analytics.Analytics.Type;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentStatusAnalytics {
    public final static AnalyticsEvent callTollFree(String tollFreeNumber) {
        return buildCallTollFreeEvent(tollFreeNumber);
    }

    public final static AnalyticsEvent.ScreenEvent paymentStatusScreen() {
        return buildPaymentStatusScreen();
    }

    public final static AnalyticsEvent goToHome() {
        return buildGoToHomeEvent();
    }

    public final static AnalyticsEvent goToLedger() {
        return buildGoToLedgerEvent();
    }

    public final static AnalyticsEvent retryPayment() {
        return buildRetryPaymentEvent();
    }

    private static AnalyticsEvent buildCallTollFreeEvent(String tollFreeNumber) {
        // The toll-free number passed in is recorded as the event's detail value exactly as given.
        EventProps callTollFreeProps = new EventProps("Clicked", "CallTollFree", tollFreeNumber);
        return new AnalyticsEvent.TypedEvent(Type.CALL_TOLL_FREE, buildProperties(callTollFreeProps));
    }

    private static AnalyticsEvent.ScreenEvent buildPaymentStatusScreen() {
        return new AnalyticsEvent.ScreenEvent("ScreenPaymentStatus");
    }

    /**
     * This uses the same literal screen name as buildPaymentStatusScreen, so click events and
     * screen events from this class report one screen name; change both together.
     */
    private static List buildProperties(EventProps props) {
        List properties = new ArrayList();
        properties.add(new Property.StringValue(Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Property.StringValue(Property.Key.SCREEN_NAME, "ScreenPaymentStatus"));
        properties.add(new Property.StringValue(Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Property.StringValue(Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    private static AnalyticsEvent buildGoToHomeEvent() {
        // Home and ledger events carry readable labels as their detail value.
        EventProps goToHomeProps = new EventProps("Clicked", "GoToHome", "Go To Home");
        return new AnalyticsEvent.TypedEvent(Type.GO_TO_HOME, buildProperties(goToHomeProps));
    }

    private static AnalyticsEvent buildGoToLedgerEvent() {
        EventProps goToLedgerProps = new EventProps("Clicked", "GoToLedger", "Go To Ledger");
        return new AnalyticsEvent.TypedEvent(Type.GO_TO_LEDGER, buildProperties(goToLedgerProps));
    }

    private static AnalyticsEvent buildRetryPaymentEvent() {
        // Retry carries an empty detail value, so that property is sent blank.
        EventProps retryPaymentProps = new EventProps("Clicked", "RetryPayment", "");
        return new AnalyticsEvent.TypedEvent(Type.RETRY_PAYMENT, buildProperties(retryPaymentProps));
    }
}
