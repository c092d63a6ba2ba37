/*
 * Entry point through which the component injects a DigitalOnBoardingActivity.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

public interface DigitalOnBoardingActivityInjector {
    void inject(DigitalOnBoardingActivity digitalOnBoardingActivity);
}
