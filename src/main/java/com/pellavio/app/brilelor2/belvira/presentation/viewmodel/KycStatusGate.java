/*
 * isEnabled returns true unconditionally; no state or input can change it.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycStatusGate {
    public static boolean isEnabled() { return true; }
}
