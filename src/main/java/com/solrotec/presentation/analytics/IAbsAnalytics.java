/*
 * Contract for reporting scheme events: home-page and widget card clicks, detail and landing page
 * views, see-all, transfer, terms, book-now and order-now taps, and the payment flow from
 * initiation to success or failure. Callers pass scheme names, ids, types and statuses as plain
 * strings, or the whole view data object where one is at hand.
 */
package com.solrotec.presentation.analytics;

import android.os.Bundle;

import app.booking.viewdata.GarviDorViewData;
import app.booking.viewdata.TbsGarviDorViewData;

/**
 * Analytics sink for the scheme and payment screens. Each method records one kind of event, and
 * the implementation decides where it is sent.
 */
public interface IAbsAnalytics {
    /**
     * Takes no arguments, so when queued events go out is left entirely to the implementation.
     */
    void flush();

    void onSchemeCardClickedFromHomePage(String schemeName, String schemeId, String schemeType);

    void onTbsDetailPageViewed(TbsGarviDorViewData schemeViewData);

    void onSchemeSeeAllProductClicked(String schemeName, String schemeId, String schemeStatus, String type);

    void onOrderNowClickedFromSchemeDetails(String schemeName, String status, String id, String type);

    void clickedTransferScheme(String schemeName, String schemeId, String schemeType);

    void schemePaymentInitiated(GarviDorViewData garviDor);

    void clickedBookNow(GarviDorViewData garviDor, String amount);

    /**
     * utmParams is a Bundle of campaign-tracking parameters that travels with the landing view
     * event.
     */
    void onSchemeLandingPageViewed(GarviDorViewData garviDor, Bundle utmParams);

    void clickedSchemeTnc(String schemeName, String schemeId, String schemeType);

    /**
     * Failure and success take the same arguments, the scheme view data plus the amount and pgType
     * as strings, so both outcomes can be reported alike.
     */
    void onPaymentFailure(GarviDorViewData garviDor, String amount, String pgType);

    /**
     * Unlike the success and failure events, this carries no scheme, amount or pgType.
     */
    void onPaymentStatus();

    void onPaymentSuccess(GarviDorViewData garviDor, String amount, String pgType);

    /**
     * Takes no arguments, and what session state it clears is up to the implementation.
     */
    void resetSession();

    void onOrderNowClickedFromWidget(String schemeName);

    void logOnWidgetViewed(String schemeName, String schemeStatus);
}
