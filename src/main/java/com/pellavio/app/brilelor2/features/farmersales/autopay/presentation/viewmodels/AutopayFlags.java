/*
 * Feature switch whose isEnabled check always reports autopay as on.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels;

public abstract class AutopayFlags {

    public static boolean isEnabled() {
        return true;
    }
}
