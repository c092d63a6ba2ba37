/*
 * Feature switch for the virtual account options screen: isEnabled always returns true.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions;

public abstract class VirtualAccountOptionsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
