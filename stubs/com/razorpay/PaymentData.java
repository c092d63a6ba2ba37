// Stand-in for Razorpay Standard Checkout (not served by Maven Central): only the members this app calls.
package com.razorpay;

/** What the checkout returns about a payment: its payment id, order id and signature. */
public class PaymentData {

    private String paymentId;
    private String orderId;
    private String signature;

    PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }
}
