/*
 * Static setters that each write one dependency straight into an OTPFragment field, for onboarding
 * utilities, onboarding analysis, the error-report controller and profile analytics. The setters
 * run in any order, perform no null check, and a repeat call overwrites the stored value.
 */
package com.pellavio.app.brilelor2.features.login.views;

import com.pellavio.app.brilelor2.controllers.ErrorReportController;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis;

public abstract class OTPFragment_MembersInjector {
  public static void injectOnboardingUtils(OTPFragment instance, OnboardingUtils onboardingUtils) {
    instance.onboardingUtils = onboardingUtils;
  }

  public static void injectOnboardAnalysis(OTPFragment instance,
      DigitalOnboardingAnalysis onboardAnalysis) {
    instance.onboardAnalysis = onboardAnalysis;
  }

  public static void injectController(OTPFragment instance, ErrorReportController controller) {
    instance.controller = controller;
  }

  public static void injectUserProfileAnalytics(OTPFragment instance,
      UserProfileAnalytics userProfileAnalytics) {
    instance.userProfileAnalytics = userProfileAnalytics;
  }
}
