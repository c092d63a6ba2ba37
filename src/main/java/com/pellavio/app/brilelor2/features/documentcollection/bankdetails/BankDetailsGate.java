/*
 * Provides a static isAllowed check that returns true on every call.
 */
package com.pellavio.app.brilelor2.features.documentcollection.bankdetails;

public abstract class BankDetailsGate {

    public static boolean isAllowed() {
        return true;
    }

    public BankDetailsGate() {
    }
}
