/*
 * Feature switch for reports; isEnabled always returns true as written.
 */
package com.pellavio.app.brilelor2.features.reports;

public abstract class ReportsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
