/*
 * Switch whose isEnabled returns the constant true on every call.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycRetryGate {
    public static boolean isEnabled() { return true; }
}
