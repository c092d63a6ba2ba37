// Stand-in for Razorpay Standard Checkout (com.razorpay:standard-core is not served by Maven Central; no payment server here): only the members this app calls, and the payer's answer that a test gives.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {

    private static Checkout lastOpened;

    private String keyId;
    private int image;
    private JSONObject options;
    private Activity activity;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * The real SDK shows its payment sheet and reports to the activity's PaymentResultWithDataListener.
     * With no payment server, this stand-in keeps the options and reports nothing until a payer answers.
     */
    public void open(Activity activity, JSONObject options) {
        this.activity = activity;
        this.options = options;
        lastOpened = this;
    }

    /** The real SDK warms up its web view; there is nothing to load here. */
    public static void preload(Context context) {
    }

    /** The payment sheet opened last (a test's view of what the payer sees). */
    public static Checkout lastOpened() {
        return lastOpened;
    }

    public JSONObject getOptions() {
        return options;
    }

    /** The payer pays: the SDK reports the payment's id, the options' order and the payment's signature. */
    public void pay(String paymentId, String signature) {
        PaymentData data = new PaymentData(paymentId, options.optString("order_id"), signature);
        ((PaymentResultWithDataListener) activity).onPaymentSuccess(paymentId, data);
    }

    /** The payment fails (or the payer cancels): the SDK reports its code and description. */
    public void fail(int code, String description) {
        ((PaymentResultWithDataListener) activity).onPaymentError(code, description, new PaymentData(null, options.optString("order_id"), null));
    }
}
