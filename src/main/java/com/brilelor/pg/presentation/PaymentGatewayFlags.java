/*
 * Feature switch for the payment gateway: isEnabled always returns true.
 */
package com.brilelor.pg.presentation;

public abstract class PaymentGatewayFlags {
    public static boolean isEnabled() {
        return true;
    }
}
