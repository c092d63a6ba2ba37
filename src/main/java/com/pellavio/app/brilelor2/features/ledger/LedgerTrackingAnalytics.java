/*
 * Builds analytics event objects for ledger and payment screens; it only constructs them and sends
 * nothing. Each public method passes its arguments unchanged, in the same order, to a private
 * builder. Click and filter builders wrap a fixed action, a fixed name and one variable value in
 * EventProps, tag the result with an Analytics.Type and attach four properties from
 * buildEventProperties. Payment builders return TrackingData.ScreenEvent instead, with a fixed
 * title, one argument as the second constructor value and the rest added as named string fields.
 * No state is kept between calls.
 */
package com.pellavio.app.brilelor2.features.ledger;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;
import com.pellavio.app.brilelor2.analytics.TrackingData;
import com.pellavio.app.brilelor2.features.ledger.model.DateRange;
import com.pellavio.app.brilelor2.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;

public abstract class LedgerTrackingAnalytics {
    /**
     * Returns a bare screen event that carries only the given name and no properties.
     */
    private static final AnalyticsEvent.ScreenEvent buildScreenEvent(String eventName) {
        return new AnalyticsEvent.ScreenEvent(eventName);
    }

    /**
     * bankName becomes the event's second constructor value and upiId is stored under the "Payment
     * App" key.
     */
    private static final TrackingData.ScreenEvent buildPaymentModeSelectedEvent(String bankName, String upiId) {
        TrackingData.ScreenEvent screenEvent = new TrackingData.ScreenEvent("Payment Mode Selected", bankName, new ArrayList<>());
        screenEvent.addString("Payment App", upiId);
        return screenEvent;
    }

    /**
     * outstandingDue, not the first parameter, becomes the second constructor value; paidInFull
     * goes under "Bank Name" and number under "UPI ID", added together as pairs in that order.
     */
    private static final TrackingData.ScreenEvent buildKnowOtherPaymentMethodsEvent(String paidInFull, String number, String outstandingDue) {
        TrackingData.ScreenEvent screenEvent = new TrackingData.ScreenEvent("Clicked on Know Other Payment Methods", outstandingDue, new ArrayList<>());
        screenEvent.addPairs(
                TuplesKt.to("Bank Name", paidInFull),
                TuplesKt.to("UPI ID", number));
        return screenEvent;
    }

    /**
     * source is the second constructor value, and the other four parameters map in order to
     * "Amount", "Payment App", "Payment Status" and "Meta"; because all are strings, a call site
     * that reorders them moves values between keys without any error.
     */
    private static final TrackingData.ScreenEvent buildUpiPaymentStatusEvent(String source, String screen, String paidAnother, String penaltyText, String penaltyAmount) {
        TrackingData.ScreenEvent screenEvent = new TrackingData.ScreenEvent("UPI Payment Status", source, new ArrayList<>());
        screenEvent.addString("Amount", screen);
        screenEvent.addString("Payment App", paidAnother);
        screenEvent.addString("Payment Status", penaltyText);
        screenEvent.addString("Meta", penaltyAmount);
        return screenEvent;
    }

    /**
     * Produces four properties in a fixed order: action, screen name, label, category. The screen
     * name comes from the separate screen argument rather than from EventProps, and properties
     * must be non-null because its getters are called.
     */
    private static final List<Analytics.Property> buildEventProperties(EventProps properties, String screen) {
        ArrayList<Analytics.Property> props = new ArrayList();
        props.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, properties.getEventAction()));
        props.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, screen));
        props.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, properties.getEventLabel()));
        props.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, properties.getEventCategory()));
        return props;
    }

    /**
     * transactionsTypeEnum is passed through as a plain string; nothing here checks it against a
     * set of allowed values.
     */
    private static final AnalyticsEvent buildTransactionsEvent(String transactionsTypeEnum, String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "Transactions", transactionsTypeEnum);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.TRANSACTIONS, buildEventProperties(analyticsProperties, screen));
    }

    private static final AnalyticsEvent buildLedgerSelectedTabEvent(String pageName, String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "LedgerSelectedTab", pageName);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LEDGER_SELECTED_TAB, buildEventProperties(analyticsProperties, screen));
    }

    /**
     * The boolean becomes text for the third EventProps value: true gives "Yes" and false gives
     * "No".
     */
    private static final AnalyticsEvent buildPenaltyFilterEvent(boolean status, String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "PenaltyFilter", status ? "Yes" : "No");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PENALTY_FILTER, buildEventProperties(analyticsProperties, screen));
    }

    private static final AnalyticsEvent buildPayNowEvent(String source, String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "PayNow", source);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PAY_NOW, buildEventProperties(analyticsProperties, screen));
    }

    private static final AnalyticsEvent buildInvoiceDownloadStartEvent(String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "InvoiceDownloadStart", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.INVOICE_DOWNLOAD_START, buildEventProperties(analyticsProperties, screen));
    }

    /**
     * Unlike the start event, both of the first two values are "InvoiceDownloadComplete", so this
     * event is not labelled as a click.
     */
    private static final AnalyticsEvent buildInvoiceDownloadCompleteEvent(String screen) {
        EventProps analyticsProperties = new EventProps("InvoiceDownloadComplete", "InvoiceDownloadComplete", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.INVOICE_DOWNLOAD_COMPLETE, buildEventProperties(analyticsProperties, screen));
    }

    private static final AnalyticsEvent buildCreditTypeEvent(String source, String screen) {
        EventProps analyticsProperties = new EventProps("Clicked", "CreditType", source);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.CREDIT_TYPE, buildEventProperties(analyticsProperties, screen));
    }

    /**
     * Uses "Apply" where the click events use "Clicked", the same wording the calendar filter
     * event uses.
     */
    private static final AnalyticsEvent buildFilterEvent(String source, String screen) {
        EventProps analyticsProperties = new EventProps("Apply", "Filter", source);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FILTER, buildEventProperties(analyticsProperties, screen));
    }

    /**
     * dateRange must be non-null since both of its dates are read. The third value is text: a
     * range whose dates format as A and B becomes "from date=A, to date=B", in the format
     * DateTimeUtils.getDateTime produces.
     */
    private static final AnalyticsEvent buildCalendarFilterEvent(DateRange dateRange, String screen) {
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        EventProps analyticsProperties = new EventProps(
                "Apply",
                "CalenderFilter",
                "from date=" + dateTimeUtils.getDateTime(dateRange.getFromDate())
                        + ", to date=" + dateTimeUtils.getDateTime(dateRange.getToDate()));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.CALENDER_FILTER, buildEventProperties(analyticsProperties, screen));
    }

    /**
     * The public entry points start here; each only forwards to its private builder, so changes to
     * event content belong in the builders.
     */
    public static final AnalyticsEvent calendarFilterEvent(DateRange dateRange, String screenName) {
        return buildCalendarFilterEvent(dateRange, screenName);
    }

    public static final AnalyticsEvent creditTypeEvent(String creditType, String screenName) {
        return buildCreditTypeEvent(creditType, screenName);
    }

    public static final AnalyticsEvent filterEvent(String filterBtn, String screenName) {
        return buildFilterEvent(filterBtn, screenName);
    }

    public static final AnalyticsEvent.ScreenEvent screenEvent(String screenName) {
        return buildScreenEvent(screenName);
    }

    public static final AnalyticsEvent invoiceDownloadCompleteEvent(String screenName) {
        return buildInvoiceDownloadCompleteEvent(screenName);
    }

    public static final AnalyticsEvent invoiceDownloadStartEvent(String screenName) {
        return buildInvoiceDownloadStartEvent(screenName);
    }

    /**
     * Arguments keep their order, so outstandingDue again ends up as the second constructor value
     * and not as a named field.
     */
    public static final TrackingData.ScreenEvent knowOtherPaymentMethodsEvent(String paidInFull, String number, String outstandingDue) {
        return buildKnowOtherPaymentMethodsEvent(paidInFull, number, outstandingDue);
    }

    public static final AnalyticsEvent payNowEvent(String screenName, String screenParam) {
        // screenName fills the third EventProps argument and screenParam becomes the
        // SCREEN_NAME property. Swapping them swaps what is reported.
        return buildPayNowEvent(screenName, screenParam);
    }

    /**
     * status is a primitive, so callers cannot pass null; the builder decides the Yes or No text.
     */
    public static final AnalyticsEvent penaltyFilterEvent(boolean status, String screenName) {
        return buildPenaltyFilterEvent(status, screenName);
    }

    public static final AnalyticsEvent ledgerSelectedTabEvent(String pageName, String screenName) {
        return buildLedgerSelectedTabEvent(pageName, screenName);
    }

    public static final AnalyticsEvent transactionsEvent(String transactionsTypeEnum, String screenName) {
        return buildTransactionsEvent(transactionsTypeEnum, screenName);
    }

    public static final TrackingData.ScreenEvent paymentModeSelectedEvent(String bankName, String upiId) {
        return buildPaymentModeSelectedEvent(bankName, upiId);
    }

    /**
     * The five strings keep their positions; the builder decides which key each one is stored
     * under.
     */
    public static final TrackingData.ScreenEvent upiPaymentStatusEvent(String source, String screen, String paidAnother, String penaltyText, String penaltyAmount) {
        return buildUpiPaymentStatusEvent(source, screen, paidAnother, penaltyText, penaltyAmount);
    }
}
