/*
 * Reports the login gate as on: isEnabled always returns true, with no state.
 */
package com.pellavio.app.brilelor2.features.login.viewmodel;

public abstract class LoginFeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
