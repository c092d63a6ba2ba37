/*
 * Provides one static setter for each injectable field of SplashActivity, and each setter writes
 * its argument straight into that field on the given instance. Those fields must be visible from
 * this package for the assignments to compile. No setter checks for null or enforces an order, so
 * a later call replaces an earlier value and passing null clears the field.
 */
package com.pellavio.app.brilelor2.activity;

import com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics;
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker;
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway;
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor;
import com.pellavio.app.brilelor2.utilities.AuthStateChecker;
import com.pellavio.app.brilelor2.utilities.RootedDeviceDialogs;

import config.ConfigLoader;

/**
 * Declared abstract and holds only static members, so callers use the setters without an instance.
 */
public abstract class SplashActivityFieldInjector {
  /**
   * Each setter dereferences instance directly, so a null instance throws NullPointerException at
   * the assignment.
   */
  public static void setAnalyticsInteractor(SplashActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  public static void setConfigLoader(SplashActivity instance, ConfigLoader configLoader) {
    instance.configLoader = configLoader;
  }

  public static void setController(SplashActivity instance, ScreenAnalyticsController controller) {
    instance.controller = controller;
  }

  /**
   * The RootedDeviceDialogs argument is stored in the field named dialogUtils.
   */
  public static void setDialogUtils(SplashActivity instance, RootedDeviceDialogs dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  /**
   * The AuthStateChecker argument is stored in the field named loginUtils.
   */
  public static void setLoginUtils(SplashActivity instance, AuthStateChecker loginUtils) {
    instance.loginUtils = loginUtils;
  }

  public static void setNotificationAnalytics(SplashActivity instance,
      NotificationAnalytics notificationAnalytics) {
    instance.notificationAnalytics = notificationAnalytics;
  }

  public static void setOnboardingUtils(SplashActivity instance, OnboardingUtils onboardingUtils) {
    instance.onboardingUtils = onboardingUtils;
  }

  public static void setOnlineOrdersAnalytics(SplashActivity instance,
      OnlineOrdersAnalytics onlineOrdersAnalytics) {
    instance.onlineOrdersAnalytics = onlineOrdersAnalytics;
  }

  public static void setServerMaintenanceHelper(SplashActivity instance,
      ServerMaintenanceChecker serverMaintenanceHelper) {
    // The ServerMaintenanceChecker argument is stored in the field named serverMaintenanceHelper.
    instance.serverMaintenanceHelper = serverMaintenanceHelper;
  }

  public static void setSystemPropertiesGateway(SplashActivity instance,
      RemoteDataGateway systemPropertiesGateway) {
    // The RemoteDataGateway argument is stored in the field named systemPropertiesGateway.
    instance.systemPropertiesGateway = systemPropertiesGateway;
  }

  public static void setUserProfileAnalytics(SplashActivity instance,
      UserProfileAnalytics userProfileAnalytics) {
    instance.userProfileAnalytics = userProfileAnalytics;
  }
}
