/*
 * Two static setters that store a language analytics tracker and a user profile analytics object
 * directly into MainActivity fields, keeping null as is and overwriting any earlier value.
 */
package com.pellavio.app.brilelor2.activity;

import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;

public abstract class MainActivityFieldInjector {
   public static void injectController(MainActivity instance, LanguageAnalyticsTracker controller) {
      instance.controller = controller;
   }

   public static void injectUserProfileAnalytics(MainActivity instance, UserProfileAnalytics userProfileAnalytics) {
      instance.userProfileAnalytics = userProfileAnalytics;
   }
}
