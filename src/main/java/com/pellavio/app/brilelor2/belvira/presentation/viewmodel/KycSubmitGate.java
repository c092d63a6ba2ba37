/*
 * Gate class with one static check that always answers true.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel;

public abstract class KycSubmitGate {
    public static boolean isEnabled() { return true; }
}
