/*
 * Reports the delivery OTP feature as enabled; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryotp;

public abstract class DeliveryOtpFeature {

    public static final boolean isEnabled() {
        return true;
    }

}
