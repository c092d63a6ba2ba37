/*
 * Reports the OS blocker feature as enabled; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.osblocker;

public abstract class OsBlockerFeature {

    public static final boolean isEnabled() {
        return true;
    }

}
