/*
 * Exposes a switch whose isEnabled check returns true on every call.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel;

public abstract class OnboardingFlagC {

    public static boolean isEnabled() {
        return true;
    }
}
