/*
 * Analytics hooks for the payment gateway: the cancel warning popup, the option chosen in it, and
 * a payment order event.
 */
package com.brilelor.pg.analytics;

public interface IPGAnalytics {
    void onPaymentCancelWarningPopupViewed();

    void onPaymentWarningPopupOptionSelected(String optionClicked);

    void logPaymentEvent(final String paymentOrderRequestNumber,
                         final String paymentOrderRequestStatus,
                         final String paymentOrderRequestType,
                         final String paymentName);
}
