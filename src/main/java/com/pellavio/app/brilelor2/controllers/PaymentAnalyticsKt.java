/*
 * Builds analytics events for the make-payment screen: a screen view, an amount error, checkout
 * start and error, and three payment outcomes. The failure, pending and success events read the
 * stored "TransactionId" preference through AppPreference and join it with gateway ids using "|",
 * so that value should be saved before these events are built. Every typed event goes through
 * toProperties, which tags it with "ScreenMakePayment".
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;
import com.pellavio.app.brilelor2.utilities.AppPreference;
import com.razorpay.PaymentData;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentAnalyticsKt {


    public static final AnalyticsEvent.ScreenEvent screenMakePayment() {
        return createScreenMakePaymentView();
    }


    /**
     * The amount argument is forwarded unchanged to payableAmountErrorEvent, where it becomes the
     * third EventProps value.
     */
    public static final AnalyticsEvent payableAmountError(String amount) {
        return payableAmountErrorEvent(amount);
    }

    public static final AnalyticsEvent paymentFailed(String transactionId) {
        return paymentFailedEvent(transactionId);
    }

    public static final AnalyticsEvent paymentPending(String transactionId) {
        return paymentPendingEvent(transactionId);
    }

    /**
     * paymentData may be null; the builder then falls back to a fixed message instead of ids.
     */
    public static final AnalyticsEvent paymentSuccess(PaymentData paymentData) {
        return paymentSuccessEvent(paymentData);
    }

    public static final AnalyticsEvent startPaymentCheckout() {
        return startCheckoutEvent();
    }

    public static final AnalyticsEvent errorPaymentCheckout() {
        return errorCheckoutEvent();
    }

    /**
     * Joins the stored id and the caller's id with "|", turning a null caller id into an empty
     * string first. For example, stored "T1" with "pay_9" gives "T1|pay_9", and stored "T1" with
     * null gives "T1|".
     */
    private static String buildTransactionId(String transactionId) {
        String originId = AppPreference.INSTANCE.getString("TransactionId");
        String safeId = transactionId != null ? transactionId : "";
        return originId + "|" + safeId;
    }

    /**
     * Null data yields the literal "Payment Successful"; otherwise it joins the stored id, payment
     * id and order id with "|", e.g. "T1|pay_9|order_4". Unlike buildTransactionId, these ids are
     * not null-checked, so Java string concatenation would write a null id as the text "null".
     */
    private static String buildPaymentSuccessMessage(PaymentData paymentData) {
        if (paymentData == null) {
            return "Payment Successful";
        }
        String originId = AppPreference.INSTANCE.getString("TransactionId");
        return originId + "|" + paymentData.getPaymentId() + "|" + paymentData.getOrderId();
    }

    private static AnalyticsEvent.ScreenEvent createScreenMakePaymentView() {
        String screenName = "ScreenMakePayment";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }

    /**
     * Four properties in the order action, "ScreenMakePayment", label, category; the screen name
     * matches createScreenMakePaymentView.
     */
    private static List<Analytics.Property> toProperties(EventProps eventProperties) {
        List<Analytics.Property> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenMakePayment"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));
        return properties;
    }

    // --- Payable amount error ---

    private static AnalyticsEvent payableAmountErrorEvent(String errorMessage) {
        // This builder and the three payment-result builders pass "CallAPI" first. The second
        // string and the Analytics.Type name the specific case.
        EventProps eventProperties = new EventProps(
                "CallAPI",
                "PayableAmountError",
                errorMessage
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PAYABLE_AMOUNT_ERROR, toProperties(eventProperties));
    }

    // --- Payment results ---

    private static AnalyticsEvent paymentFailedEvent(String transactionId) {
        EventProps eventProperties = new EventProps(
                "CallAPI",
                "PaymentFailed",
                buildTransactionId(transactionId)
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PAYMENT_FAILED, toProperties(eventProperties));
    }

    private static AnalyticsEvent paymentPendingEvent(String transactionId) {
        EventProps eventProperties = new EventProps(
                "CallAPI",
                "PaymentPending",
                buildTransactionId(transactionId)
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PAYMENT_PENDING, toProperties(eventProperties));
    }

    private static AnalyticsEvent paymentSuccessEvent(PaymentData paymentData) {
        EventProps eventProperties = new EventProps(
                "CallAPI",
                "PaymentSuccess",
                buildPaymentSuccessMessage(paymentData)
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PAYMENT_SUCCESS, toProperties(eventProperties));
    }

    // --- Checkout flow ---

    private static AnalyticsEvent startCheckoutEvent() {
        // Both checkout builders use the two-argument EventProps constructor, so no caller value
        // is recorded. EventProps decides what the remaining property then holds.
        EventProps eventProperties = new EventProps(
                "Success",
                "StartPaymentCheckout"
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.START_PAYMENT_CHECKOUT, toProperties(eventProperties));
    }

    private static AnalyticsEvent errorCheckoutEvent() {
        EventProps eventProperties = new EventProps(
                "Failure",
                "ErrorPaymentCheckout"
        );
        return new AnalyticsEvent.TypedEvent(Analytics.Type.ERROR_PAYMENT_CHECKOUT, toProperties(eventProperties));
    }
}
