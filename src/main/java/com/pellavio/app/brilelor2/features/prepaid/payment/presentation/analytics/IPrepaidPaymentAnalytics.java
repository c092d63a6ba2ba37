/*
 * Callbacks that report a payment's success or failure, each given payment and transaction IDs.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.analytics;

public interface IPrepaidPaymentAnalytics {

    void onPaymentFailure(String paymentId, String transactionId);
    void onPaymentSuccess(String paymentId, String transactionId);

}
