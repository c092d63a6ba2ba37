/*
 * Hard-wired switch: isEnabled returns true regardless of any state.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycUploadGate {
    public static boolean isEnabled() { return true; }
}
