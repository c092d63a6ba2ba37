/*
 * Provides a static isAllowed check that returns true on every call.
 */
package com.pellavio.app.brilelor2.features.documentcollection.otp;

public abstract class OtpGate {

    public static boolean isAllowed() {
        return true;
    }

    public OtpGate() {
    }
}
