// Stand-in for Razorpay Standard Checkout (com.razorpay:standard-core is not served by Maven Central; no payment server here): only the members this app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {

    private String keyId;
    private int image;
    private JSONObject options;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * The real SDK shows its payment sheet and reports to the activity's PaymentResultWithDataListener.
     * With no payment server, this stand-in keeps the options and reports nothing.
     */
    public void open(Activity activity, JSONObject options) {
        this.options = options;
    }

    /** The real SDK warms up its web view; there is nothing to load here. */
    public static void preload(Context context) {
    }
}
