/*
 * Feature switch; isEnabled is fixed to true, so it never turns anything off.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycCompletionGate {
    public static boolean isEnabled() { return true; }
}
