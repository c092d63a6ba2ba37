/*
 * Feature switch for AlneZo whose isEnabled method always returns true.
 */
package com.brilelor.pendingpayments.presentation.alnezo;

public abstract class AlneZoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
