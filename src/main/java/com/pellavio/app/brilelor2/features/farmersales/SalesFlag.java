/*
 * Exposes a switch whose isEnabled check returns true on every call.
 */
package com.pellavio.app.brilelor2.features.farmersales;

public abstract class SalesFlag {

    public static boolean isEnabled() {
        return true;
    }
}
