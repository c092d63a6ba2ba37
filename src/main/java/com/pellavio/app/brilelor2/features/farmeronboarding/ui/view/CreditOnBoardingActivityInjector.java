/*
 * Implemented by the activity's component. CreditOnBoardingActivityBase casts to this interface to
 * inject the activity.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view;

public interface CreditOnBoardingActivityInjector {
    void inject(CreditOnBoardingActivity creditOnBoardingActivity);
}
