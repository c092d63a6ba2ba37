/*
 * Feature switch; isEnabled is hard-coded to true, so sales reporting is always on.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport;

public abstract class SalesReportFeature {
    public static boolean isEnabled() {
        return true;
    }
}
