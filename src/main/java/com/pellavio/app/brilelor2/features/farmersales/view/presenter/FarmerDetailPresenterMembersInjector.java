/*
 * Static setter for field injection that writes a FarmerDetailPresenter's onboarding analytics
 * after construction.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter;

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics;

public abstract class FarmerDetailPresenterMembersInjector {
  /**
   * Plain field write with no null check.
   */
  public static void injectSingleOnBoardingAnalytics(FarmerDetailPresenter instance,
      SingleOnBoardingAnalytics singleOnBoardingAnalytics) {
    instance.singleOnBoardingAnalytics = singleOnBoardingAnalytics;
  }
}
