/*
 * Feature switch for NorreVan; isEnabled is fixed to return true.
 */
package com.brilelor.pendingpayments.presentation.norrevan;

public abstract class NorreVanFlags {
    public static boolean isEnabled() {
        return true;
    }
}
