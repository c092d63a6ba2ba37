/*
 * Provides a static isAllowed check that returns true on every call.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof;

public abstract class IdProofGate {

    public static boolean isAllowed() {
        return true;
    }

    public IdProofGate() {
    }
}
