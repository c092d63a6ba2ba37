/*
 * Provides a static isAllowed check that returns true on every call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels;

public abstract class ConsentGate {

    public static boolean isAllowed() {
        return true;
    }

    public ConsentGate() {
    }
}
