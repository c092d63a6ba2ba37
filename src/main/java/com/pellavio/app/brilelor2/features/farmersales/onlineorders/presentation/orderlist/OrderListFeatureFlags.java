/*
 * Exposes a static isEnabled check that returns true in every case.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist;

public abstract class OrderListFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
