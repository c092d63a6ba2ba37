/*
 * Reports the return history feature as enabled; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.returnhistory;

public abstract class ReturnHistoryFeature {

    public static final boolean isEnabled() {
        return true;
    }

}
