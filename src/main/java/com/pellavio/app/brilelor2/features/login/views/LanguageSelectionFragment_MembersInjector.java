/*
 * Static setters, each writing one dependency straight into a LanguageSelectionFragment field,
 * with no null check and no required order between them. The fields must be visible from this
 * package for the assignments to compile. A repeat call overwrites the earlier value.
 */
package com.pellavio.app.brilelor2.features.login.views;

import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis;
import com.pellavio.app.brilelor2.utilities.AuthStateChecker;

public abstract class LanguageSelectionFragment_MembersInjector {
  public static void injectOnboardAnalysis(LanguageSelectionFragment instance,
      DigitalOnboardingAnalysis onboardAnalysis) {
    instance.onboardAnalysis = onboardAnalysis;
  }

  public static void injectController(LanguageSelectionFragment instance,
      LanguageAnalyticsTracker controller) {
    instance.controller = controller;
  }

  public static void injectLoginUtils(LanguageSelectionFragment instance,
      AuthStateChecker loginUtils) {
    instance.loginUtils = loginUtils;
  }

  public static void injectUserProfileAnalytics(LanguageSelectionFragment instance,
      UserProfileAnalytics userProfileAnalytics) {
    instance.userProfileAnalytics = userProfileAnalytics;
  }
}
