/*
 * Builds analytics event objects for the payment history screen and returns them without sending
 * them. Most factories take the same two steps: put an action, a fixed name and a variable value
 * into EventProps, then let buildProperties turn those into four string properties tagged with the
 * screen name "PaymentHistory", wrapped in a TypedEvent of the matching Type. The screen-view
 * factory carries only the screen name, in a ScreenEvent. No state is kept, so the factories can
 * be called in any order.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.Analytics.Property;
import com.pellavio.app.brilelor2.analytics.Analytics.Type;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentHistoryAnalytics {
    /**
     * The caller's action and selected date go into the event unchanged.
     */
    public static final AnalyticsEvent trackCalendarFilter(String eventAction, String selectedDate) {
        return buildCalendarFilterEvent(eventAction, selectedDate);
    }

    public static final AnalyticsEvent.ScreenEvent paymentHistoryScreen() {
        return buildPaymentHistoryScreen();
    }

    public static final AnalyticsEvent paymentSelectedTab(String selectedTab) {
        return buildPaymentSelectedTab(selectedTab);
    }

    private static AnalyticsEvent buildCalendarFilterEvent(String eventAction, String selectedDate) {
        EventProps calendarFilterProps = new EventProps(eventAction, "CalenderFilter", selectedDate);
        return new AnalyticsEvent.TypedEvent(Type.CALENDER_FILTER, buildProperties(calendarFilterProps));
    }

    private static AnalyticsEvent.ScreenEvent buildPaymentHistoryScreen() {
        return new AnalyticsEvent.ScreenEvent("PaymentHistory");
    }

    /**
     * Key order is fixed as action, screen, label, category, and the screen name is a literal
     * rather than a value taken from props.
     */
    private static List buildProperties(EventProps props) {
        List properties = new ArrayList();
        properties.add(new Property.StringValue(Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Property.StringValue(Property.Key.SCREEN_NAME, "PaymentHistory"));
        properties.add(new Property.StringValue(Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Property.StringValue(Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        return properties;
    }

    public static final AnalyticsEvent makePayment() {
        // The third slot is an empty string, so that property is sent blank rather than missing.
        EventProps makePaymentProps = new EventProps("Clicked", "MakePayment", "");
        return new AnalyticsEvent.TypedEvent(Type.MAKE_PAYMENT, buildProperties(makePaymentProps));
    }

    private static AnalyticsEvent buildPaymentSelectedTab(String selectedTab) {
        // Every space in the tab name becomes an underscore, matching case exactly, and then
        // "_TAB" is appended. For example, "Last Month" gives "Last_Month_TAB".
        EventProps paymentSelectedTabProps = new EventProps("Clicked", "PaymentSelectedTab", kotlin.text.StringsKt.replace(selectedTab, " ", "_", false) + "_TAB");
        return new AnalyticsEvent.TypedEvent(Type.PAYMENT_SELECTED_TAB, buildProperties(paymentSelectedTabProps));
    }

}
