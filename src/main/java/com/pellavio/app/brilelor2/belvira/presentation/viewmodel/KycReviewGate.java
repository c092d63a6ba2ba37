/*
 * Always-on flag: isEnabled has no condition and returns true.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycReviewGate {
    public static boolean isEnabled() { return true; }
}
