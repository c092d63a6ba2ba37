// Stand-in for Razorpay Standard Checkout (not served by Maven Central): only the members this app calls.
package com.razorpay;

/** Implemented by the activity that opens the checkout, to receive the payment's result. */
public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
