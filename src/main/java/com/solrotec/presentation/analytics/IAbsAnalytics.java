package com.solrotec.presentation.analytics;

import android.os.Bundle;

import app.booking.viewdata.GarviDorViewData;

/**
 * Analytics sink for the scheme and payment screens. Each method records one kind of event, and
 * the implementation decides where it is sent and when flush or resetSession take effect.
 */
public interface IAbsAnalytics {
    void flush();

    void logBannerClick(String deepLink, String screenName, String source);

    void logCart(GarviDorViewData planDetailsResponse);

    void logError(String error, String key, String secondKey, String value);

    void logEvent(String eventName, String key, String secondKey, String value);

    void logEventWithParams(String event, String key, String secondKey);

    void logOrderCreated(GarviDorViewData planDetailsResponse, String orderId);

    void logPaymentAttempt(GarviDorViewData planDetailsResponse, Bundle error);

    void logPaymentInitiated(GarviDorViewData planDetailsResponse);

    void logScreen(String fragmentView, String tag, String key);

    void onPaymentFailure(GarviDorViewData viewData, String error, String key);

    void onPaymentStatus();

    void onPaymentSuccess(GarviDorViewData viewData, String orderId, String orderDate);

    void resetSession();

    void setUserId(String userId);

    void setUserProperty(String key, String value);
}
